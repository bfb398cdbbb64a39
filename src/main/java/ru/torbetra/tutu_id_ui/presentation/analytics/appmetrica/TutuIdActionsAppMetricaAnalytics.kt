/*
 * Records user actions on the login, registration and password-reset screens as AppMetrica
 * analytics events. Each public method takes the current ScreenFlow, and for some methods a
 * contact type, a started page or a checkbox state. It turns these model values into event
 * parameter objects through their builder functions or constructors and wraps them in one event
 * class per action. It then hands that event to sendAppMetricaEvent, inherited from
 * AppMetricaAnalyticTracker. The methods keep no state beyond the injected analytics, so they can
 * be called in any order, and each call hands over exactly one event.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.presentation.analytics.AppMetricaAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action.CodeSentAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action.CompleteRegistrationClickAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action.CompleteResetPasswordClickAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action.ConfirmResetPasswordClickAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action.FastLoginClickAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action.ForeignContactFlowStartedAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action.ForgottenPasswordClickAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action.GetCodeClickAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action.LoginClickAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action.LoginFormOpenClickAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action.LoginPasswordClickAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action.PersonalDataCheckboxClickAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action.ScreenBackActionAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action.ScreenCloseActionAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action.SendCodeAgainClickAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action.SignUpClickAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action.StartRegistrationClickAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ContactTypeAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.PersonalDataCheckboxAppMetricaAnalyticParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

/**
 * Instances come from the injector through the Inject constructor, and SolutionScope ties one
 * instance to that scope. The analytics property is overridden to satisfy
 * AppMetricaAnalyticTracker; the methods here never read it directly.
 */
@SolutionScope
public class TutuIdActionsAppMetricaAnalytics @Inject constructor(
    override val analytics: Analytics,
) : AppMetricaAnalyticTracker {

    /**
     * Only this method attaches a contact type.
     * ContactTypeAppMetricaAnalyticEventParam.buildFromContactType converts it, so the event
     * records which contact type the code went to alongside the screen flow.
     */
    public fun sendCodeSentEvent(screenFlow: ScreenFlow, contactType: ContactType) {
        sendAppMetricaEvent(
            CodeSentAppMetricaAnalyticEvent(
                screenFlowParam = ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(
                    screenFlow
                ),
                contactTypeParam = ContactTypeAppMetricaAnalyticEventParam.buildFromContactType(
                    contactType
                )
            )
        )
    }

    /**
     * Records the click on the final registration step. Like most methods below, it wraps only the
     * screen flow parameter and passes it positionally as the event's sole argument.
     */
    public fun sendCompleteRegistrationClickedEvent(screenFlow: ScreenFlow) {
        sendAppMetricaEvent(
            CompleteRegistrationClickAppMetricaAnalyticEvent(
                ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(
                    screenFlow
                )
            )
        )
    }

    /**
     * Records the click that completes a password reset, tagged with the screen flow in which it
     * happened.
     */
    public fun sendCompleteResetPasswordClickedEvent(screenFlow: ScreenFlow) {
        sendAppMetricaEvent(
            CompleteResetPasswordClickAppMetricaAnalyticEvent(
                ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(
                    screenFlow
                )
            )
        )
    }

    /**
     * Records the click that confirms a password reset. It uses its own event class, so it stays
     * distinct from the complete step above.
     */
    public fun sendConfirmResetPasswordClickedEvent(screenFlow: ScreenFlow) {
        sendAppMetricaEvent(
            ConfirmResetPasswordClickAppMetricaAnalyticEvent(
                ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(
                    screenFlow
                )
            )
        )
    }

    /**
     * Records a fast-login click, with the screen flow as its only parameter.
     */
    public fun sendFastLoginClickedEvent(screenFlow: ScreenFlow) {
        sendAppMetricaEvent(
            FastLoginClickAppMetricaAnalyticEvent(
                ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(
                    screenFlow
                )
            )
        )
    }

    /**
     * Marks the start of the foreign-contact flow rather than a button click; the only parameter
     * is the screen flow.
     */
    public fun sendForeignContactFlowStartedEvent(screenFlow: ScreenFlow) {
        sendAppMetricaEvent(
            ForeignContactFlowStartedAppMetricaAnalyticEvent(
                ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(
                    screenFlow
                )
            )
        )
    }

    /**
     * Records a click on the forgotten-password action for the given screen flow.
     */
    public fun sendForgottenPasswordClickedEvent(screenFlow: ScreenFlow) {
        sendAppMetricaEvent(
            ForgottenPasswordClickAppMetricaAnalyticEvent(
                ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(
                    screenFlow
                )
            )
        )
    }

    /**
     * The method name says GetCodeAgain, but the event it builds is
     * SendCodeAgainClickAppMetricaAnalyticEvent. Look for resend clicks under that event class.
     */
    public fun sendGetCodeAgainClickedEvent(screenFlow: ScreenFlow) {
        sendAppMetricaEvent(
            SendCodeAgainClickAppMetricaAnalyticEvent(
                ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(
                    screenFlow
                )
            )
        )
    }

    /**
     * Records the first request for a code, which is kept apart from the resend event above.
     */
    public fun sendGetCodeClickedEvent(screenFlow: ScreenFlow) {
        sendAppMetricaEvent(
            GetCodeClickAppMetricaAnalyticEvent(
                ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(
                    screenFlow
                )
            )
        )
    }

    /**
     * Records a login button click, with the screen flow as its only parameter.
     */
    public fun sendLoginClickedEvent(screenFlow: ScreenFlow) {
        sendAppMetricaEvent(
            LoginClickAppMetricaAnalyticEvent(
                ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(
                    screenFlow
                )
            )
        )
    }

    /**
     * The caller supplies startedPage, and it is passed through unchanged. By contrast,
     * sendLoginSuccessEvent in TutuIdLoginAppMetricaAnalytics reads the started page from
     * StartedPageProvider at send time.
     */
    public fun sendLoginFormOpenClickEvent(screenFlow: ScreenFlow, startedPage: String) {
        sendAppMetricaEvent(
            LoginFormOpenClickAppMetricaAnalyticEvent(
                screenFlowParam = ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(
                    screenFlow
                ),
                startedPage = startedPage
            )
        )
    }

    /**
     * Records the choice to log in with a password, tagged with the screen flow.
     */
    public fun sendLoginPasswordClickedEvent(screenFlow: ScreenFlow) {
        sendAppMetricaEvent(
            LoginPasswordClickAppMetricaAnalyticEvent(
                ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(
                    screenFlow
                )
            )
        )
    }

    /**
     * The checkbox state is wrapped in PersonalDataCheckboxAppMetricaAnalyticParam. Both arguments
     * are passed positionally, checkbox state first, to match the event constructor's order.
     */
    public fun sendPersonalDataCheckboxClickedEvent(isChecked: Boolean, screenFlow: ScreenFlow) {
        sendAppMetricaEvent(
            PersonalDataCheckboxClickAppMetricaAnalyticEvent(
                PersonalDataCheckboxAppMetricaAnalyticParam(isChecked),
                ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(
                    screenFlow
                )
            )
        )
    }

    /**
     * Records a back action; it is kept separate from the close action below so the two ways of
     * leaving a screen can be told apart.
     */
    public fun sendScreenBackClickedEvent(screenFlow: ScreenFlow) {
        sendAppMetricaEvent(
            ScreenBackActionAppMetricaAnalyticEvent(
                ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(
                    screenFlow
                )
            )
        )
    }

    /**
     * Records a close action on the screen, with the screen flow as its only parameter.
     */
    public fun sendScreenCloseClickedEvent(screenFlow: ScreenFlow) {
        sendAppMetricaEvent(
            ScreenCloseActionAppMetricaAnalyticEvent(
                ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(
                    screenFlow
                )
            )
        )
    }

    /**
     * Records a sign-up click, with the screen flow as its only parameter.
     */
    public fun sendSignUpClickedEvent(screenFlow: ScreenFlow) {
        sendAppMetricaEvent(
            SignUpClickAppMetricaAnalyticEvent(
                ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(
                    screenFlow
                )
            )
        )
    }

    /**
     * Records the click that starts registration, as opposed to
     * sendCompleteRegistrationClickedEvent, which records the final step.
     */
    public fun sendStartRegistrationClickedEvent(screenFlow: ScreenFlow) {
        sendAppMetricaEvent(
            StartRegistrationClickAppMetricaAnalyticEvent(
                ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(
                    screenFlow
                )
            )
        )
    }
}
