/*
 * Contract for analytics on login, registration and password-reset actions. Most methods take the
 * ScreenFlow the action happened in. The reset-password, forgotten-password and skip-add-phone
 * methods take none, so an implementer has to choose the flow itself.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

interface TutuIdActionsAnalytics {
    fun sendCompleteRegistrationClickedEvent(screenFlow: ScreenFlow)
    fun sendCompleteResetPasswordClickedEvent()
    fun sendFastLoginClickedEvent(screenFlow: ScreenFlow)
    fun sendGetCodeClickedEvent(screenFlow: ScreenFlow)
    fun sendGetCodeAgainClickedEvent(screenFlow: ScreenFlow)
    fun sendLoginClickedEvent(screenFlow: ScreenFlow)
    fun sendLoginAnotherWayClickedEvent(screenFlow: ScreenFlow)
    fun sendLoginPasswordClickedEvent(screenFlow: ScreenFlow)
    fun sendForgottenPasswordClickedEvent()
    fun sendForeignContactFlowStartedEvent(screenFlow: ScreenFlow)
    fun sendPersonalDataCheckboxClickedEvent(isChecked: Boolean, screenFlow: ScreenFlow)
    fun sendConfirmResetPasswordClickedEvent()
    fun sendScreenCloseClickedEvent(screenFlow: ScreenFlow)
    fun sendScreenBackClickedEvent(screenFlow: ScreenFlow)
    fun sendSignUpClickedEvent(screenFlow: ScreenFlow)
    fun sendSkipAddPhoneClickEvent()
    /**
     * startedPage is a plain string, unlike the ScreenFlow that most methods here take.
     */
    fun sendLoginFormOpenClickEvent(startedPage: String)
    /**
     * Reports both the flow and the ContactType the code was sent to.
     */
    fun sendCodeSentEvent(screenFlow: ScreenFlow, contactType: ContactType)
}
