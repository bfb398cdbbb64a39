/*
 * Reports user-way analytics for actions in the sign-in, sign-up and password-reset screens. Each
 * event method turns a ScreenFlow into a parameter with buildFromScreenFlow, builds one matching
 * event and routes it through sendUserWayEvent, which only defers to the UserWayAnalyticTracker
 * default implementation. Every event except the login-form-open one receives the injected
 * StartedPageProvider object itself, not a value read from it, so this class never reads the
 * started page. The only state held is the Analytics and provider references.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.UserWayAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action.CodeSentUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action.CompleteRegistrationClickUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action.CompleteResetPasswordClickUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action.ConfirmResetPasswordClickUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action.FastLoginClickUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action.ForeignContactFlowStartedUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action.ForgottenPasswordClickUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action.GetCodeClickUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action.LoginAnotherWayClickUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action.LoginClickUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action.LoginFormOpenClickUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action.LoginPasswordClickUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action.PersonalDataCheckboxClickUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action.ScreenBackActionUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action.ScreenCloseActionUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action.SendCodeAgainClickUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action.SignUpClickUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.action.SkipAddPhoneClickUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ContactTypeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.PersonalDataCheckboxUserWayAnalyticParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
internal class TutuIdActionsUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    private val startedPageProvider: StartedPageProvider
) : UserWayAnalyticTracker {

    /**
     * Adds nothing beyond calling the UserWayAnalyticTracker default, so all sending behaviour
     * lives in that interface.
     */
    override fun sendUserWayEvent(event: AbsUserWayAnalyticEvent) {
        super.sendUserWayEvent(event)
    }

    /**
     * This is the only action event here with a second parameter: contactType is converted by
     * buildFromContactType and sent next to the flow.
     */
    fun sendCodeSentEvent(
        screenFlow: ScreenFlow,
        contactType: ContactType
    ) {
        // The provider is handed over uncalled, matching every other event in this class except
        // the login-form-open one.
        sendUserWayEvent(
            event = CodeSentUserWayAnalyticEvent(
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                contactTypeParam = ContactTypeUserWayAnalyticEventParam.buildFromContactType(
                    contactType
                ),
                startedPageProvider = startedPageProvider
            )
        )
    }

    fun sendCompleteRegistrationClickedEvent(screenFlow: ScreenFlow) {
        sendUserWayEvent(
            event = CompleteRegistrationClickUserWayAnalyticEvent(
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }

    /**
     * Complete-reset and confirm-reset clicks use separate event classes with identical
     * parameters, so calling the wrong method reports the wrong action without any error.
     */
    fun sendCompleteResetPasswordClickedEvent(screenFlow: ScreenFlow) {
        sendUserWayEvent(
            event = CompleteResetPasswordClickUserWayAnalyticEvent(
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }

    fun sendConfirmResetPasswordClickedEvent(screenFlow: ScreenFlow) {
        sendUserWayEvent(
            event = ConfirmResetPasswordClickUserWayAnalyticEvent(
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }

    fun sendFastLoginClickedEvent(screenFlow: ScreenFlow) {
        sendUserWayEvent(
            event = FastLoginClickUserWayAnalyticEvent(
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }

    fun sendForeignContactFlowStartedEvent(screenFlow: ScreenFlow) {
        sendUserWayEvent(
            event = ForeignContactFlowStartedUserWayAnalyticEvent(
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }

    fun sendForgottenPasswordClickedEvent(screenFlow: ScreenFlow) {
        sendUserWayEvent(
            event = ForgottenPasswordClickUserWayAnalyticEvent(
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }

    /**
     * The method is named GetCodeAgain while the event class is SendCodeAgainClick, so searching
     * by either name leads here.
     */
    fun sendGetCodeAgainClickedEvent(screenFlow: ScreenFlow) {
        sendUserWayEvent(
            event = SendCodeAgainClickUserWayAnalyticEvent(
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }

    /**
     * Builds GetCodeClick rather than the SendCodeAgainClick event of the method above, so the two
     * clicks produce different events even for the same flow.
     */
    fun sendGetCodeClickedEvent(screenFlow: ScreenFlow) {
        sendUserWayEvent(
            event = GetCodeClickUserWayAnalyticEvent(
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }

    fun sendLoginAnotherWayClickedEvent(screenFlow: ScreenFlow) {
        sendUserWayEvent(
            event = LoginAnotherWayClickUserWayAnalyticEvent(
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }

    fun sendLoginClickedEvent(screenFlow: ScreenFlow) {
        sendUserWayEvent(
            event = LoginClickUserWayAnalyticEvent(
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }

    /**
     * Unlike the other events in this class, the started page here comes from the caller and is
     * passed as startedPage instead of via the provider. Callers must supply it, because nothing
     * here falls back to the provider.
     */
    fun sendLoginFormOpenClickEvent(
        screenFlow: ScreenFlow,
        startedPage: String
    ) {
        // startedPage is a plain String captured at call time, so this event reports the value the
        // caller holds rather than anything kept by the injected provider.
        sendUserWayEvent(
            event = LoginFormOpenClickUserWayAnalyticEvent(
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPage = startedPage
            )
        )
    }

    fun sendLoginPasswordClickedEvent(screenFlow: ScreenFlow) {
        sendUserWayEvent(
            event = LoginPasswordClickUserWayAnalyticEvent(
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }

    /**
     * The Boolean is wrapped in PersonalDataCheckboxUserWayAnalyticParam, so true and false
     * produce the same event type and differ only in that parameter.
     */
    fun sendPersonalDataCheckboxClickedEvent(isChecked: Boolean, screenFlow: ScreenFlow) {
        sendUserWayEvent(
            event = PersonalDataCheckboxClickUserWayAnalyticEvent(
                isCheckedParam = PersonalDataCheckboxUserWayAnalyticParam(isChecked),
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(
                    screenFlow
                ),
                startedPageProvider = startedPageProvider
            )
        )
    }

    /**
     * Back and close use different event classes with the same parameters, so the event type alone
     * separates the two ways of leaving a screen.
     */
    fun sendScreenBackClickedEvent(screenFlow: ScreenFlow) {
        sendUserWayEvent(
            event = ScreenBackActionUserWayAnalyticEvent(
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }

    fun sendScreenCloseClickedEvent(screenFlow: ScreenFlow) {
        sendUserWayEvent(
            event = ScreenCloseActionUserWayAnalyticEvent(
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }

    fun sendSignUpClickedEvent(screenFlow: ScreenFlow) {
        sendUserWayEvent(
            event = SignUpClickUserWayAnalyticEvent(
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }

    /**
     * Takes no flow argument: the flow is fixed to LOGIN_BY_CODE_ADD_PHONE, so a call from any
     * other flow still reports that one.
     */
    fun sendSkipAddPhoneClickEvent() {
        sendUserWayEvent(
            event = SkipAddPhoneClickUserWayAnalyticEvent(
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(
                    ScreenFlow.LOGIN_BY_CODE_ADD_PHONE
                ),
                startedPageProvider = startedPageProvider
            )
        )
    }
}
