/*
 * Expands one TripInfo into a list of Trip view models. The base trip with its own stations comes
 * first, then one Trip for each entry in changes. Each change trip gets a copy of every station,
 * with the time taken from that station's StationChange at the same index and parsed as HH:mm. A
 * station with no such entry gets a null time and becomes a waypoint. All emissions happen
 * synchronously inside Observable.create, and toList collects them, so the order is always the
 * base trip and then the changes in list order.
 */
package ru.torbetra.etrains.data.mappers.tripInfo

import io.reactivex.Observable
import io.reactivex.Single
import io.realm.RealmList
import java.util.Date
import ru.torbetra.etrains.data.mappers.DateMapper
import ru.torbetra.etrains.data.models.entity.Station
import ru.torbetra.etrains.data.models.entity.StationChange
import ru.torbetra.etrains.data.models.entity.TripInfo
import ru.torbetra.etrains.screens.trip.Trip
import ru.torbetra.etrains.screens.trip.ViewStation

class TripChangesMapper : BaseTripChangesMapper {

    override fun TripInfo.extractChanges(): Single<List<Trip>> {
        // toList emits its single list only after onComplete, so the emitter must complete on
        // every path.
        return Observable.create<Trip> {
            val baseTrip = createTrip(this@extractChanges, scheme = this@extractChanges.scheme)
            it.onNext(baseTrip)
            // When changes is null, only the base trip is emitted.
            this@extractChanges.changes?.forEachIndexed { changeIdx, change ->
                val changeTrip = createTrip(this@extractChanges, true, change.title, change.scheme)

                // Each station takes its departure time from the change with the same index
                this@extractChanges.stations?.forEach { station ->
                    val time = DateMapper.stringToDateFormatNullable(
                        if (changeIdx < station.changes.size)
                            station.changes[changeIdx].departureTime
                        else null
                    )
                    // withNewTime builds a new Station instead of changing the stored one, so the
                    // TripInfo's own stations keep their original times. For example, at changeIdx
                    // 1 a station with only one StationChange gets a null time.
                    changeTrip.stations.add(
                        station.withNewTime(time).toViewStation()
                    )
                }
                it.onNext(changeTrip)
            }
            it.onComplete()
        }.toList()
    }

    companion object Helpers {
        private fun RealmList<Station>.asSerializableStations(): List<ViewStation> {
            val result = mutableListOf<ViewStation>()
            forEach { result.add(it.toViewStation()) }
            return result
        }

        /**
         * A null departure time becomes an empty string, so the list still has one entry per
         * change and its indexes line up with the change list.
         */
        private fun RealmList<StationChange>.asSerializableChanges(): List<String> {
            val result = mutableListOf<String>()
            forEach { result.add(it.departureTime ?: "") }
            return result
        }

        /**
         * Only the base trip copies stations here; change trips start with an empty mutable list
         * that extractChanges fills station by station.
         */
        private fun createTrip(
            tripInfo: TripInfo,
            isChanges: Boolean = false,
            title: String? = "",
            scheme: String?
        ): Trip = Trip(
            number = tripInfo.number ?: "",
            nameFrom = tripInfo.nameFrom ?: "",
            nameTo = tripInfo.nameTo ?: "",
            date = tripInfo.date,
            type = tripInfo.type ?: "",
            stations = if (!isChanges)
                tripInfo.stations?.asSerializableStations() ?: mutableListOf()
            else mutableListOf(),
            isChange = isChanges,
            changeTitle = title ?: "",
            scheme = scheme ?: ""
        )

        /**
         * isWayPoint is recomputed from time being null, not copied from the station, so it always
         * matches the time shown.
         */
        private fun Station.toViewStation(): ViewStation {
            return ViewStation(
                name = name,
                number = number,
                timeDate = time,
                zone = zone,
                zoneOrder = zoneOrder,
                changes = changes.asSerializableChanges(),
                isActive = isActive,
                isWayPoint = time == null
            )
        }

        private fun Station.withNewTime(updatedTime: Date?): Station {
            return Station(
                name = name,
                number = number,
                time = updatedTime,
                zone = zone,
                zoneOrder = zoneOrder,
                changes = changes,
                isActive = isActive,
                isWayPoint = updatedTime == null
            )
        }
    }
}
