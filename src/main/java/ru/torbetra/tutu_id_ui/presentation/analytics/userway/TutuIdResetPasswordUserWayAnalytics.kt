/*
 * Reports password-reset failures as user-way analytics events, with one method for the completion
 * step and one for the confirmation step. Each method wraps the error code and the mapped screen
 * flow into its own event type and adds the shared StartedPageProvider. It then hands the result
 * to sendUserWayEvent from UserWayAnalyticTracker; nothing is stored between calls.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.UserWayAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ErrorCodeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.reset.CompleteResetPasswordErrorUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.reset.ConfirmResetPasswordErrorUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

/**
 * One instance per SolutionScope; analytics fulfils the property declared by
 * UserWayAnalyticTracker.
 */
@SolutionScope
internal class TutuIdResetPasswordUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    private val startedPageProvider: StartedPageProvider,
) : UserWayAnalyticTracker {

    /**
     * Differs from sendConfirmResetPasswordErrorEvent only in the event class it builds, so both
     * take the same arguments in the same order.
     */
    fun sendCompleteResetPasswordErrorEvent(
        errorCode: ErrorCode,
        screenFlow: ScreenFlow
    ) {
        sendUserWayEvent(
            CompleteResetPasswordErrorUserWayAnalyticEvent(
                errorCodeParam = ErrorCodeUserWayAnalyticEventParam(errorCode),
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }

    fun sendConfirmResetPasswordErrorEvent(
        errorCode: ErrorCode,
        screenFlow: ScreenFlow
    ) {
        sendUserWayEvent(
            ConfirmResetPasswordErrorUserWayAnalyticEvent(
                errorCodeParam = ErrorCodeUserWayAnalyticEventParam(errorCode),
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }
}
