/*
 * Declares a source of station search results for a region, delivered as an Observable.
 */
package ru.torbetra.etrains.data.db.search

import io.reactivex.Observable
import ru.torbetra.etrains.data.models.StationSearch

interface BaseSearchParser {
    fun parseStations(region: String): Observable<List<StationSearch>>
}
