/*
 * Sends the user way events for registration: success, general error and code error. Each public
 * method converts its ScreenFlow through ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow
 * and wraps it, with the other params, in the matching event class. It then passes the event to
 * sendUserWayEvent, which is inherited from UserWayAnalyticTracker together with the injected
 * analytics. The methods share no state, so they can be called in any order.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.data.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.UserWayAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ErrorCodeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.LoginTypeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.registration.RegistrationCodeErrorUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.registration.RegistrationErrorUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.registration.RegistrationSuccessUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
class TutuIdRegistrationUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
) : UserWayAnalyticTracker {

    /**
     * The login type is fixed to EMAIL_CODE for every success event, and startedPageProvider is
     * passed through as the started page param without being read here.
     */
    fun sendRegistrationSuccessEvent(
        screenFlow: ScreenFlow,
        startedPageProvider: StartedPageProvider,
    ) {
        sendUserWayEvent(
            RegistrationSuccessUserWayAnalyticEvent(
                loginTypeParam = LoginTypeUserWayAnalyticEventParam.EMAIL_CODE,
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(
                    screenFlow = screenFlow,
                ),
                startedPageParam = startedPageProvider,
            ),
        )
    }

    /**
     * Takes the same inputs as sendRegistrationCodeErrorEvent; only the event class differs, and
     * that alone decides which event name is sent.
     */
    fun sendRegistrationErrorEvent(
        errorCode: ErrorCode,
        screenFlow: ScreenFlow,
    ) {
        // The error code is wrapped in ErrorCodeUserWayAnalyticEventParam before it is attached to
        // the event.
        sendUserWayEvent(
            RegistrationErrorUserWayAnalyticEvent(
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(
                    screenFlow = screenFlow,
                ),
                errorCodeParam = ErrorCodeUserWayAnalyticEventParam(errorCode = errorCode),
            ),
        )
    }

    /**
     * Builds RegistrationCodeErrorUserWayAnalyticEvent from the same arguments that
     * sendRegistrationErrorEvent uses.
     */
    fun sendRegistrationCodeErrorEvent(
        errorCode: ErrorCode,
        screenFlow: ScreenFlow,
    ) {
        sendUserWayEvent(
            RegistrationCodeErrorUserWayAnalyticEvent(
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(
                    screenFlow = screenFlow,
                ),
                errorCodeParam = ErrorCodeUserWayAnalyticEventParam(errorCode = errorCode),
            ),
        )
    }
}
