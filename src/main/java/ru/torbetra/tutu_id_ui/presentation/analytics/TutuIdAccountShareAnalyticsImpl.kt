/*
 * Fans out each account-share analytics call to two trackers, appMetricaAnalytics first and then
 * userWayAnalytics, forwarding the arguments unchanged. It is ScreenScope, so one instance is
 * shared within a screen's component and both trackers see the same sequence of calls. No method
 * adds logic or filtering. If the first tracker throws, the second is not reached.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdAccountShareAppMetricaAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdAccountShareUserWayAnalytics
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode

@ScreenScope
internal class TutuIdAccountShareAnalyticsImpl @Inject constructor(
    private val appMetricaAnalytics: TutuIdAccountShareAppMetricaAnalytics,
    private val userWayAnalytics: TutuIdAccountShareUserWayAnalytics
) : TutuIdAccountShareAnalytics {

    override fun sendAccountShareAccountSelectedEvent() {
        appMetricaAnalytics.sendAccountShareAccountSelectedEvent()
        userWayAnalytics.sendAccountShareAccountSelectedEvent()
    }

    /**
     * The row list is passed exactly as received, error rows included, with no filtering at this
     * level.
     */
    override fun sendAccountShareCloseClickedEvent(items: List<ListItem>) {
        appMetricaAnalytics.sendAccountShareCloseClickedEvent(items)
        userWayAnalytics.sendAccountShareCloseClickedEvent(items)
    }

    override fun sendAccountShareListErrorEvent(errorCode: ErrorCode) {
        appMetricaAnalytics.sendAccountShareListErrorEvent(errorCode)
        userWayAnalytics.sendAccountShareListErrorEvent(errorCode)
    }

    override fun sendAccountShareListOpenedEvent() {
        appMetricaAnalytics.sendAccountShareListOpenedEvent()
        userWayAnalytics.sendAccountShareListOpenedEvent()
    }

    override fun sendAccountShareReloadClickedEvent() {
        appMetricaAnalytics.sendAccountShareReloadClickedEvent()
        userWayAnalytics.sendAccountShareReloadClickedEvent()
    }

}
