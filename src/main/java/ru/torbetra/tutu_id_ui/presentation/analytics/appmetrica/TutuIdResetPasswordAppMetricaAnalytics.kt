/*
 * Reports failures of the two password-reset steps as AppMetrica events. Each method takes the
 * screen flow and an error code and builds the screen flow parameter through its builder. It wraps
 * the error code directly in ErrorCodeAppMetricaAnalyticEventParam and hands the event to
 * sendAppMetricaEvent from AppMetricaAnalyticTracker. No state is kept beyond the injected
 * analytics.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.presentation.analytics.AppMetricaAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ErrorCodeAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.reset.CompleteResetPasswordErrorAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.reset.ConfirmResetPasswordErrorAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
public class TutuIdResetPasswordAppMetricaAnalytics @Inject constructor(
    override val analytics: Analytics,
) : AppMetricaAnalyticTracker {

    /**
     * Sends the error for the complete step. It pairs with sendCompleteResetPasswordClickedEvent
     * in TutuIdActionsAppMetricaAnalytics, which logs the click itself. The arguments are named,
     * so their order in the event cannot be mixed up.
     */
    public fun sendCompleteResetPasswordErrorEvent(screenFlow: ScreenFlow, errorCode: ErrorCode) {
        sendAppMetricaEvent(
            CompleteResetPasswordErrorAppMetricaAnalyticEvent(
                screenFlowParam = ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(
                    screenFlow
                ),
                errorCodeParam = ErrorCodeAppMetricaAnalyticEventParam(errorCode)
            )
        )

    }

    /**
     * Follows the same shape for the confirm step and pairs with
     * sendConfirmResetPasswordClickedEvent. The separate event classes let failures of each step
     * be counted apart.
     */
    public fun sendConfirmResetPasswordErrorEvent(screenFlow: ScreenFlow, errorCode: ErrorCode) {
        sendAppMetricaEvent(
            ConfirmResetPasswordErrorAppMetricaAnalyticEvent(
                screenFlowParam = ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(
                    screenFlow
                ),
                errorCodeParam = ErrorCodeAppMetricaAnalyticEventParam(errorCode)
            )
        )

    }
}
