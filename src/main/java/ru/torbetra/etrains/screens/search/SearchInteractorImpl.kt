/*
 * Supplies the search screen with three kinds of station lists from the repository: stations from
 * past searches, the five stations nearest to the device, and suggestions matching typed text.
 * History and suggestions are returned as RxJava streams, while nearest stations are delivered
 * through a callback once GPS reports a location.
 */
package ru.torbetra.etrains.screens.search

import io.reactivex.Observable
import javax.inject.Inject
import ru.torbetra.etrains.data.db.search.buildSearchHistory
import ru.torbetra.etrains.data.db.search.buildSuggest
import ru.torbetra.etrains.data.models.StationSearch
import ru.torbetra.etrains.helpers.location.GpsManager

class SearchInteractorImpl @Inject constructor(
    val repo: SearchRepo,
    val gpsManager: GpsManager
) : SearchInteractor {

    override fun getHistoryStations(): Observable<List<StationSearch>> {
        // Each batch of history items becomes one list of all their from-ids followed by all their
        // to-ids, which is used to look up the matching stored history.
        val searchHistoryObservable = repo.getHistoryItems()
            .map { suggest ->
                suggest.map { it.fromId } + suggest.map { it.toId }
            }
            .switchMap(repo::getSearchHistory)
        // zipWith pairs emissions one-to-one, so each history batch is combined with the lookup
        // result built from a separate subscription to the same items.
        return repo.getHistoryItems()
            .zipWith(searchHistoryObservable) { history, suggest ->
                buildSearchHistory(history, suggest)
            }
    }

    override fun getNearestStations(callback: (List<StationSearch>) -> Unit) {
        gpsManager.requestLocation { lat, lon ->
            repo.getNearestStations(lat, lon)
                .blockingFirst()
                .map {
                    it.distance =
                        gpsManager.calculateDistance(
                            lat, lon,
                            it.latitude ?: 0.0, it.longitude ?: 0.0
                        )
                    it
                }
                .apply {
                    // The list is sorted by ascending distance and cut to at most five, fewer when
                    // fewer stations come back.
                    callback(sortedBy { it.distance }.take(5))
                }
        }
    }

    override fun getSearchStations(
        rawFilter: String, direction: String, regionAlias: String
    ) = repo.getStations(rawFilter.lowercase().trim { it <= ' ' })
        .map { buildSuggest(it, direction, regionAlias) }

}
