/*
 * Data source for station search: filtered stations and history come as RxJava Observables, while
 * nearest stations come through a callback instead.
 */
package ru.torbetra.etrains.screens.search

import io.reactivex.Observable
import ru.torbetra.etrains.data.models.StationSearch

interface SearchInteractor {

    fun getSearchStations(rawFilter: String, direction: String, regionAlias: String): Observable<List<StationSearch>>

    fun getNearestStations(callback: (List<StationSearch>) -> Unit)

    fun getHistoryStations(): Observable<List<StationSearch>>

}
