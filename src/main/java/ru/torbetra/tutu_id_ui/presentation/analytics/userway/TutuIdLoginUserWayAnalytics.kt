/*
 * Turns login outcomes into user-way analytics events. Each public method converts the domain
 * values it receives (login type, screen flow, error code) into event parameter objects. It wraps
 * them in one event together with the shared StartedPageProvider and passes that event to
 * sendUserWayEvent, inherited from UserWayAnalyticTracker. The class keeps no state of its own
 * between calls, so the methods can be called in any order and any number of times.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.UserWayAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.login.LoginErrorUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.login.LoginSuccessUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.login.LoginWithAddPhoneSuccessUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ErrorCodeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.LoginTypeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.LoginType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

/**
 * Scoped to SolutionScope so the injecting component can reuse one instance; analytics is an
 * override of the UserWayAnalyticTracker property rather than a private field.
 */
@SolutionScope
internal class TutuIdLoginUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    private val startedPageProvider: StartedPageProvider,
) : UserWayAnalyticTracker {

    /**
     * Both the login type and the screen flow go through their param factories before the event is
     * built, so the event never holds the raw domain values.
     */
    fun sendLoginSuccessEvent(loginType: LoginType, screenFlow: ScreenFlow) {
        sendUserWayEvent(
            LoginSuccessUserWayAnalyticEvent(
                loginTypeParam = LoginTypeUserWayAnalyticEventParam.buildFromLoginType(loginType),
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }

    fun sendLoginWithAddPhoneSuccessEvent(screenFlow: ScreenFlow) {
        sendUserWayEvent(
            LoginWithAddPhoneSuccessUserWayAnalyticEvent(
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }

    /**
     * A null loginType is passed on as a null param instead of being mapped; errorCode is wrapped
     * directly by the param constructor, not by a factory.
     */
    fun sendLoginErrorEvent(
        loginType: LoginType?,
        errorCode: ErrorCode,
        screenFlow: ScreenFlow
    ) {
        sendUserWayEvent(
            LoginErrorUserWayAnalyticEvent(
                loginTypeParam = loginType?.let(LoginTypeUserWayAnalyticEventParam.Companion::buildFromLoginType),
                errorCodeParam = ErrorCodeUserWayAnalyticEventParam(errorCode),
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }
}
