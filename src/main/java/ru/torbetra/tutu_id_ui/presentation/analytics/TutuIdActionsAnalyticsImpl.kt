/*
 * Relays each action analytics call to appMetricaAnalytics and userWayAnalytics, following the
 * same pattern as the account-share relay. Unlike that relay, it is scoped to SolutionScope rather
 * than ScreenScope. Methods with a ScreenFlow argument forward it, and those without one pin a
 * fixed flow constant. Two methods reach only userWayAnalytics, and sendCodeSentEvent calls the
 * two trackers in reverse order.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdActionsAppMetricaAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdActionsUserWayAnalytics
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
internal class TutuIdActionsAnalyticsImpl @Inject constructor(
    private val appMetricaAnalytics: TutuIdActionsAppMetricaAnalytics,
    private val userWayAnalytics: TutuIdActionsUserWayAnalytics,
) : TutuIdActionsAnalytics {

    /**
     * This is the only method that calls userWayAnalytics before appMetricaAnalytics. If the first
     * call throws, the other tracker gets nothing, so swapping these lines changes which tracker
     * is skipped.
     */
    override fun sendCodeSentEvent(
        screenFlow: ScreenFlow,
        contactType: ContactType
    ) {
        userWayAnalytics.sendCodeSentEvent(screenFlow, contactType)
        appMetricaAnalytics.sendCodeSentEvent(screenFlow, contactType)
    }

    override fun sendCompleteRegistrationClickedEvent(screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendCompleteRegistrationClickedEvent(screenFlow)
        userWayAnalytics.sendCompleteRegistrationClickedEvent(screenFlow)
    }

    override fun sendCompleteResetPasswordClickedEvent() {
        // There is no flow argument, so this step is pinned to ScreenFlow.FORGOTTEN_PASSWORD_RESET
        // for both trackers. A caller from any other flow is still reported under this value.
        appMetricaAnalytics.sendCompleteResetPasswordClickedEvent(ScreenFlow.FORGOTTEN_PASSWORD_RESET)
        userWayAnalytics.sendCompleteResetPasswordClickedEvent(ScreenFlow.FORGOTTEN_PASSWORD_RESET)
    }

    override fun sendConfirmResetPasswordClickedEvent() {
        // Tagged ScreenFlow.FORGOTTEN_PASSWORD, unlike sendCompleteResetPasswordClickedEvent,
        // which uses FORGOTTEN_PASSWORD_RESET; keep the two values distinct when editing.
        appMetricaAnalytics.sendConfirmResetPasswordClickedEvent(ScreenFlow.FORGOTTEN_PASSWORD)
        userWayAnalytics.sendConfirmResetPasswordClickedEvent(ScreenFlow.FORGOTTEN_PASSWORD)
    }

    override fun sendFastLoginClickedEvent(screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendFastLoginClickedEvent(screenFlow)
        userWayAnalytics.sendFastLoginClickedEvent(screenFlow)
    }

    override fun sendForeignContactFlowStartedEvent(screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendForeignContactFlowStartedEvent(screenFlow)
        userWayAnalytics.sendForeignContactFlowStartedEvent(screenFlow)
    }

    override fun sendForgottenPasswordClickedEvent() {
        // Always reported under ScreenFlow.LOGIN_BY_PASSWORD, whatever screen made the call.
        appMetricaAnalytics.sendForgottenPasswordClickedEvent(ScreenFlow.LOGIN_BY_PASSWORD)
        userWayAnalytics.sendForgottenPasswordClickedEvent(ScreenFlow.LOGIN_BY_PASSWORD)
    }

    override fun sendGetCodeAgainClickedEvent(screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendGetCodeAgainClickedEvent(screenFlow)
        userWayAnalytics.sendGetCodeAgainClickedEvent(screenFlow)
    }

    override fun sendGetCodeClickedEvent(screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendGetCodeClickedEvent(screenFlow)
        userWayAnalytics.sendGetCodeClickedEvent(screenFlow)
    }

    /**
     * Sent to userWayAnalytics only, so appMetricaAnalytics receives nothing for this action.
     */
    override fun sendLoginAnotherWayClickedEvent(screenFlow: ScreenFlow) {
        userWayAnalytics.sendLoginAnotherWayClickedEvent(screenFlow)
    }

    override fun sendLoginClickedEvent(screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendLoginClickedEvent(screenFlow)
        userWayAnalytics.sendLoginClickedEvent(screenFlow)
    }

    override fun sendLoginFormOpenClickEvent(startedPage: String) {
        // The caller's startedPage is passed through, but the flow is pinned to
        // ScreenFlow.START_BY_CODE for both trackers.
        appMetricaAnalytics.sendLoginFormOpenClickEvent(ScreenFlow.START_BY_CODE, startedPage)
        userWayAnalytics.sendLoginFormOpenClickEvent(ScreenFlow.START_BY_CODE, startedPage)
    }

    override fun sendLoginPasswordClickedEvent(screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendLoginPasswordClickedEvent(screenFlow)
        userWayAnalytics.sendLoginPasswordClickedEvent(screenFlow)
    }

    /**
     * isChecked and screenFlow are forwarded in the same order to both trackers.
     */
    override fun sendPersonalDataCheckboxClickedEvent(isChecked: Boolean, screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendPersonalDataCheckboxClickedEvent(isChecked, screenFlow)
        userWayAnalytics.sendPersonalDataCheckboxClickedEvent(isChecked, screenFlow)
    }

    override fun sendScreenBackClickedEvent(screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendScreenBackClickedEvent(screenFlow)
        userWayAnalytics.sendScreenBackClickedEvent(screenFlow)
    }

    override fun sendScreenCloseClickedEvent(screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendScreenCloseClickedEvent(screenFlow)
        userWayAnalytics.sendScreenCloseClickedEvent(screenFlow)
    }

    override fun sendSignUpClickedEvent(screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendSignUpClickedEvent(screenFlow)
        userWayAnalytics.sendSignUpClickedEvent(screenFlow)
    }

    /**
     * Like sendLoginAnotherWayClickedEvent, this reaches userWayAnalytics only, and it carries no
     * flow at all.
     */
    override fun sendSkipAddPhoneClickEvent() {
        userWayAnalytics.sendSkipAddPhoneClickEvent()
    }
}
