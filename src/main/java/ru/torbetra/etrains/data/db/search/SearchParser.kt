/*
 * Rebuilds the search tables from CSV data: directions are loaded and saved, then stations are
 * loaded from those directions, saved and emitted.
 */
package ru.torbetra.etrains.data.db.search

import android.content.Context

import io.reactivex.Observable

import javax.inject.Inject

import ru.torbetra.etrains.data.db.dao.SuggestDao
import ru.torbetra.etrains.data.models.StationSearch

class SearchParser @Inject constructor(
    private val database: SuggestDao,
    private val context: Context
): BaseSearchParser {

    override fun parseStations(region: String): Observable<List<StationSearch>> {
        // Order matters here, because the direction save runs before the station loader receives
        // the loaded directions.
        return Observable.just(region)
            .map { loadDirectionsFromCSV(context) }
            .doOnNext(database::deleteAndSaveDirection)
            .map { loadStationsFromCSV(it, context) }
            .doOnNext(database::deleteAndSaveSuggest)
    }
}
