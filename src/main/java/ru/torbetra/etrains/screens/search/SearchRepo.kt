/*
 * Reactive data source for station search: single lookup by id, matches for a text filter,
 * stations near coordinates, stations for a list of ids, and saved route history.
 */
package ru.torbetra.etrains.screens.search

import io.reactivex.Observable
import ru.torbetra.etrains.data.models.StationSearch
import ru.torbetra.etrains.screens.main.pages.history.HistoryItem

interface SearchRepo {
    fun getStationById(stationId: Int): Observable<StationSearch>
    fun getStations(filter: String): Observable<List<StationSearch>>
    fun getHistoryItems(): Observable<List<HistoryItem>>
    fun getNearestStations(lat: Double, lng: Double): Observable<List<StationSearch>>
    fun getSearchHistory(numbers: List<Int>): Observable<List<StationSearch>>
}
