/*
 * Implements the search data source: every station query is passed straight to the suggest DAO,
 * while route history is read from the default Realm instance.
 */
package ru.torbetra.etrains.screens.search

import io.reactivex.Observable
import io.realm.Realm
import javax.inject.Inject
import ru.torbetra.etrains.data.db.dao.SuggestDao
import ru.torbetra.etrains.data.models.StationSearch
import ru.torbetra.etrains.data.models.entity.RouteSchedule
import ru.torbetra.etrains.screens.main.pages.history.HistoryItem

class SearchRepoImpl @Inject constructor(private val database: SuggestDao) : SearchRepo {

    override fun getHistoryItems(): Observable<List<HistoryItem>> {
        // use closes the Realm on return, so copyFromRealm detaches the rows first; the query runs
        // when this method is called, not on subscription, so the Observable emits one fixed
        // snapshot.
        return Realm.getDefaultInstance().use { r ->
            Observable.just(r.copyFromRealm(r.where(RouteSchedule::class.java).findAll())
                    .map { HistoryItem.convert(it) })
        }
    }

    override fun getNearestStations(lat: Double, lng: Double
    ): Observable<List<StationSearch>> = database.getNearestStations(lat, lng)

    override fun getSearchHistory(numbers: List<Int>
    ): Observable<List<StationSearch>> = database.getSuggestHistory(numbers)

    override fun getStationById(stationId: Int
    ): Observable<StationSearch> = database.getSuggestByStationId(stationId)

    /**
     * The filter is wrapped in % on both sides, e.g. abc is passed to the DAO as %abc%.
     */
    override fun getStations(filter: String
    ): Observable<List<StationSearch>> = database.getSuggest("%$filter%")
}
