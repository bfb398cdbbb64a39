/*
 * Declares the widget schedule contract: a history item goes in and an Observable of history items
 * comes out, plus constants.
 */
package ru.torbetra.etrains.widget.interactor

import io.reactivex.Observable
import ru.torbetra.etrains.screens.main.pages.history.HistoryItem

interface WidgetInteractor {
    fun getSchedule(historyItem: HistoryItem): Observable<HistoryItem>
}

private const val DID_NOT_UPDATE = 0L
private const val HOUR_OF_LOADING_TOMORROW = 2
internal val MINUTE_INTERVAL_OF_LOADING_TOMORROW = 45..59
