/*
 * Reports the session-expired error to two analytics backends, AppMetrica and UserWay, passing the
 * same screen flow to each.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdCommonAppMetricaAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdCommonUserWayAnalytics
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
internal class TutuIdCommonAnalyticsImpl @Inject constructor(
    private val appMetricaAnalytics: TutuIdCommonAppMetricaAnalytics,
    private val userWayAnalytics: TutuIdCommonUserWayAnalytics,
) : TutuIdCommonAnalytics {

    override fun sendSessionExpiredErrorEvent(screenFlow: ScreenFlow) {
        // AppMetrica is called first, so if it throws, the UserWay call is never reached.
        appMetricaAnalytics.sendSessionExpiredErrorEvent(screenFlow)
        userWayAnalytics.sendSessionExpiredErrorEvent(screenFlow)
    }
}
