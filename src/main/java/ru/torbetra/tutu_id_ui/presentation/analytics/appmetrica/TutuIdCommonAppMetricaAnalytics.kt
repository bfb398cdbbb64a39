/*
 * Reports a session-expired error as an AppMetrica event, carrying the screen flow in which it was
 * seen, through sendAppMetricaEvent inherited from AppMetricaAnalyticTracker; it keeps no state
 * besides the injected analytics.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.presentation.analytics.AppMetricaAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.common.SessionExpiredErrorAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
public class TutuIdCommonAppMetricaAnalytics @Inject constructor(
    override val analytics: Analytics,
) : AppMetricaAnalyticTracker {

    /**
     * Each call sends one event. The screen flow goes through the same buildFromScreenFlow builder
     * as the action events, so flow values line up across event types.
     */
    public fun sendSessionExpiredErrorEvent(screenFlow: ScreenFlow) {
        sendAppMetricaEvent(
            SessionExpiredErrorAppMetricaAnalyticEvent(
                ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(
                    screenFlow
                )
            )
        )
    }
}
