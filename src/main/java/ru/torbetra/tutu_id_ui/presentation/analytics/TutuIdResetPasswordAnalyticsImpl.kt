/*
 * Reports password reset errors to the AppMetrica and UserWay backends. It attaches
 * ScreenFlow.FORGOTTEN_PASSWORD itself, because the interface takes only an error code. Both
 * methods share this shape and differ only in which sink method they call.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdResetPasswordAppMetricaAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdResetPasswordUserWayAnalytics
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
internal class TutuIdResetPasswordAnalyticsImpl @Inject constructor(
    private val appMetricaAnalytics: TutuIdResetPasswordAppMetricaAnalytics,
    private val userWayAnalytics: TutuIdResetPasswordUserWayAnalytics,
) : TutuIdResetPasswordAnalytics {

    override fun sendCompleteResetPasswordErrorEvent(errorCode: ErrorCode) {
        // The screen flow is fixed, so callers cannot attribute these errors to another flow.
        // AppMetrica is called before UserWay, so an exception from the first call skips the
        // second.
        appMetricaAnalytics.sendCompleteResetPasswordErrorEvent(
            screenFlow = ScreenFlow.FORGOTTEN_PASSWORD,
            errorCode = errorCode,
        )
        userWayAnalytics.sendCompleteResetPasswordErrorEvent(
            errorCode = errorCode,
            screenFlow = ScreenFlow.FORGOTTEN_PASSWORD,
        )
    }

    override fun sendConfirmResetPasswordErrorEvent(errorCode: ErrorCode) {
        // This mirrors the complete event, routed to the confirm methods of both sinks. Named
        // arguments make the differing parameter order in the two calls harmless.
        appMetricaAnalytics.sendConfirmResetPasswordErrorEvent(
            screenFlow = ScreenFlow.FORGOTTEN_PASSWORD,
            errorCode = errorCode,
        )
        userWayAnalytics.sendConfirmResetPasswordErrorEvent(
            errorCode = errorCode,
            screenFlow = ScreenFlow.FORGOTTEN_PASSWORD,
        )
    }
}
