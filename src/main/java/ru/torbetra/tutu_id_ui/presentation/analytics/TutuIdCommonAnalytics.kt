/*
 * Declares the session-expired error event, reported per screen flow.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

interface TutuIdCommonAnalytics {

    fun sendSessionExpiredErrorEvent(screenFlow: ScreenFlow)
}
