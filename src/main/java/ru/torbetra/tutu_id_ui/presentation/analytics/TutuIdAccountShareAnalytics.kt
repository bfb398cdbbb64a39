/*
 * Contract for the account-share dialog's analytics: account selected, close, list error, list
 * opened and reload, where close receives the current rows.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode

interface TutuIdAccountShareAnalytics {
    fun sendAccountShareAccountSelectedEvent()
    fun sendAccountShareCloseClickedEvent(items: List<ListItem>)
    fun sendAccountShareListErrorEvent(errorCode: ErrorCode)
    fun sendAccountShareListOpenedEvent()
    fun sendAccountShareReloadClickedEvent()
}
