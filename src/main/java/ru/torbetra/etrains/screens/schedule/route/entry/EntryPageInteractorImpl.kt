/*
 * Gives the route entry page its schedule data for the station pair held in the injected Route,
 * which every method reads and which two of them overwrite. Schedule lookups read the repository's
 * stored copy first and use repo.loadRouteSchedule only when that yields nothing. The twin methods
 * read only the stored schedule and turn its twinRouteType into either redirect details or new
 * route params. Because Route is shared and mutable, calling updateRouteStationIds or
 * getTwinsRouteSchedule changes which pair later calls use.
 */
package ru.torbetra.etrains.screens.schedule.route.entry

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import ru.torbetra.etrains.data.models.entity.RouteSchedule
import ru.torbetra.etrains.data.repos.RouteScheduleRepo
import ru.torbetra.etrains.screens.main.interfaces.Route
import ru.torbetra.etrains.screens.redirect.RedirectInfo
import ru.torbetra.etrains.screens.schedule.route.page.RouteScheduleParams

class EntryPageInteractorImpl @Inject constructor(
    private val repo: RouteScheduleRepo,
    private val route: Route
) : EntryPageInteractor {

    /**
     * The route ids are read when this method is called, not when the Completable is subscribed.
     */
    override fun clearCurrentRouteSchedule(): Completable {
        return repo.removeRouteSchedule(
            departureStation = route.fromId,
            arrivalStation = route.toId
        )
    }

    override fun clearRouteScheduleById(fromId: Int, toId: Int): Completable {
        return repo.removeRouteSchedule(
            departureStation = fromId,
            arrivalStation = toId
        )
    }

    /**
     * A stored schedule is kept only if it has a direct route; otherwise the loaded one is used.
     * The second filter makes the Maybe complete empty when the loaded schedule also lacks a
     * direct route. The load Maybe is built on every call, but it is subscribed only when the
     * first stage is empty.
     */
    override fun getRouteSchedule(date: String): Maybe<RouteSchedule> {
        return repo
            .getRouteSchedule(
                departureStation = route.fromId,
                arrivalStation = route.toId
            )
            .filter { it.hasDirectRoute }
            .switchIfEmpty(
                repo.loadRouteSchedule(
                    RouteScheduleParams(
                        route.fromId,
                        route.toId,
                        date
                    )
                )
            )
            .filter { it.hasDirectRoute }
    }

    override fun getTwinsRouteSchedule(
        date: String,
        params: RouteScheduleParams
    ): Maybe<RouteSchedule> {
        // These assignments happen at call time, before any subscription, and they change the pair
        // seen by every other holder of Route.
        route.fromId = params.departureStation
        route.toId = params.arrivalStation

        // Unlike getRouteSchedule, the stored schedule is not filtered before the fallback. A
        // stored schedule with hasDirectRoute false therefore ends the Maybe empty, and no load is
        // made.
        return repo
            .getRouteSchedule(
                departureStation = route.fromId,
                arrivalStation = route.toId
            )
            .switchIfEmpty(
                repo.loadRouteSchedule(
                    RouteScheduleParams(
                        route.fromId,
                        route.toId,
                        date
                    )
                )
            )
            .filter { it.hasDirectRoute }
    }

    /**
     * This method emits only for the two diff-names twin types and otherwise completes empty. The
     * transfer fields keep the stored pair. The direct route swaps in the twin station on the side
     * that the type names. For example, the departure type gives direct from =
     * twinStationNumberFrom and direct to = stationNumberTo.
     */
    override fun getTwinsWithDiffNames(): Maybe<RedirectInfo> {
        return repo
            .getRouteSchedule(
                departureStation = route.fromId,
                arrivalStation = route.toId
            )
            .filter {
                listOf(
                    "alternative_departure_diff_names",
                    "alternative_arrival_diff_names"
                ).contains(it.twinRouteType)
            }
            .map {
                RedirectInfo().apply {
                    transferRouteFromId = it.stationNumberFrom
                    transferRouteToId = it.stationNumberTo
                    transferRouteFromName = it.stationNameFrom
                    transferRouteToName = it.stationNameTo

                    when (it.twinRouteType) {
                        "alternative_departure_diff_names" -> {
                            directRouteFromId = it.twinStationNumberFrom
                            directRouteFromName = it.twinStationNameFrom
                            directRouteToId = it.stationNumberTo
                            directRouteToName = it.stationNameTo
                        }
                        "alternative_arrival_diff_names" -> {
                            directRouteFromId = it.stationNumberFrom
                            directRouteFromName = it.stationNameFrom
                            directRouteToId = it.twinStationNumberTo
                            directRouteToName = it.twinStationNameTo
                        }
                    }
                }
            }
    }

    /**
     * Same-name twins become params in which one end is replaced by the twin station number. The
     * other end comes from Route, not from the schedule.
     */
    override fun getTwinsWithSameNames(): Maybe<RouteScheduleParams> {
        return repo
            .getRouteSchedule(
                departureStation = route.fromId,
                arrivalStation = route.toId
            )
            .filter {
                listOf(
                    "alternative_departure_same_names",
                    "alternative_arrival_same_names"
                ).contains(it.twinRouteType)
            }
            .map {
                RouteScheduleParams().apply {
                    when (it.twinRouteType) {
                        "alternative_departure_same_names" -> {
                            departureStation = it.twinStationNumberFrom
                            arrivalStation = route.toId
                        }
                        "alternative_arrival_same_names" -> {
                            departureStation = route.fromId
                            arrivalStation = it.twinStationNumberTo
                        }
                    }
                }
            }
    }

    /**
     * This method checks getRecentMainTrip, not getRouteSchedule. It gives true only if that emits
     * a value, and any error becomes false.
     */
    override fun hasCachedRouteSchedule(): Single<Boolean> {
        return repo
            .getRecentMainTrip(
                departureStation = route.fromId,
                arrivalStation = route.toId
            )
            .isEmpty
            .map { !it }
            .onErrorReturn { false }
    }

    override fun updateRouteStationIds(fromId: Int, toId: Int): Completable {
        // The assignments run only when the Completable is subscribed, so Route stays unchanged if
        // nobody subscribes.
        return Completable.fromAction {
            route.fromId = fromId
            route.toId = toId
        }
    }
}
