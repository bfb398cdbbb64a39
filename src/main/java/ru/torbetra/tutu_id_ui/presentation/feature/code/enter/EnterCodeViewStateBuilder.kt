/*
 * Builds and updates the view state of the enter-code screen. buildInitial derives each text and
 * flag of a new Content from the contact type, screen flow and resend timer in
 * EnterCodeScreenData. The other public methods take an existing Content and return a copy with
 * one part changed: the resend button, the agreement checkbox, the error or the processing flag.
 * The class holds no state, so callers must keep the latest Content and pass it back on each
 * update.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.enter

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.presentation.model.EnterCodeScreenData
import ru.torbetra.tutu_id_ui.presentation.model.isWalletFlow

@ScreenScope
class EnterCodeViewStateBuilder @Inject constructor() {

    /**
     * Only the Registration flow gets an Agreement. Every other flow gets null, which makes
     * buildAgreementCheckBoxClick return its input unchanged.
     */
    private fun buildAgreement(screenFlow: ContactCodeScreenFlow): EnterCodeViewStateNew.Content.Agreement? {
        return when (screenFlow) {
            is ContactCodeScreenFlow.Registration -> EnterCodeViewStateNew.Content.Agreement(
                TextResource(R.string.tutuid_personal_data_check)
            )
            else -> null
        }
    }

    private fun buildCheckContactText(contactType: ContactType): TextUiModel {
        val resId = when (contactType) {
            is ContactType.Phone -> R.string.tutuid_check_sms
            is ContactType.Email -> R.string.tutuid_check_email
        }
        // The contact value is passed as a format argument, so the prompt names the phone number
        // or email the code was sent to.
        return TextResource(resId, contactType.contact)
    }

    private fun buildEnterCodeButtonText(screenFlow: ContactCodeScreenFlow): TextUiModel {
        // ForeignContact picks its text from the nested solutionScreenFlow: the wallet text if
        // isWalletFlow(), otherwise the login title. Login.PhoneAdding and UpgradeSecurityLevel
        // always get the wallet text. Because PhoneAdding is matched before else, any other Login
        // subtype, Start and ForgottenPassword fall through to the login title.
        val resId = when (screenFlow) {
            is ContactCodeScreenFlow.Registration -> R.string.tutuid_create_profile

            is ContactCodeScreenFlow.ForeignContact -> if (screenFlow.solutionScreenFlow.isWalletFlow()) {
                R.string.tutuid_get_code_button_wallet_text
            } else {
                R.string.tutuid_login_button_title
            }

            is ContactCodeScreenFlow.Login.PhoneAdding,
            is ContactCodeScreenFlow.UpgradeSecurityLevel -> R.string.tutuid_get_code_button_wallet_text

            else -> R.string.tutuid_login_button_title
        }
        return TextResource(resId = resId)
    }

    private fun buildEnterCodeMessage(enterCodeScreenData: EnterCodeScreenData): TextUiModel? {
        // Phone contacts never get a message. For email the inner when has no else branch, so it
        // must list every screen flow type; a new flow type has to be handled here before this
        // compiles.
        return when (enterCodeScreenData.contactType) {
            is ContactType.Email -> {
                when (enterCodeScreenData.screenFlow) {
                    is ContactCodeScreenFlow.Registration
                    -> TextResource(R.string.tutuid_enter_code_registration_message)

                    is ContactCodeScreenFlow.Start,
                    is ContactCodeScreenFlow.Login
                    -> TextResource(R.string.tutuid_enter_code_login_message)

                    is ContactCodeScreenFlow.UpgradeSecurityLevel -> null
                    is ContactCodeScreenFlow.ForgottenPassword -> {
                        TextResource(R.string.tutuid_enter_code_login_message)
                    }

                    is ContactCodeScreenFlow.ForeignContact -> {
                        TextResource(R.string.tutuid_enter_code_login_message)
                    }
                }
            }

            is ContactType.Phone -> null
        }
    }

    private fun buildForgottenPasswordButtonText(screenFlow: ContactCodeScreenFlow): TextUiModel? {
        return when (screenFlow) {
            is ContactCodeScreenFlow.ForgottenPassword -> TextResource(R.string.tutuid_restore_password)
            else -> null
        }
    }

    private fun buildForgottenPasswordMessage(enterCodeScreenData: EnterCodeScreenData): TextUiModel? {
        // The flag is true only for an email contact in the ForgottenPassword flow. A phone
        // contact in that flow gets null.
        val isForeignContactForgottenPasswordFlow = (enterCodeScreenData.contactType is ContactType.Email) &&
            (enterCodeScreenData.screenFlow is ContactCodeScreenFlow.ForgottenPassword)
        return if (isForeignContactForgottenPasswordFlow) {
            TextResource(R.string.tutuid_enter_code_forgotten_password_message)
        } else {
            null
        }
    }

    private fun buildLegalInformationMessage(screenFlow: ContactCodeScreenFlow): TextUiModel? {
        return when (screenFlow) {
            is ContactCodeScreenFlow.Registration -> TextResource(R.string.tutuid_legal_information)
            else -> null
        }
    }

    private fun buildSendCodeAgainButtonState(
        timeToReRequest: Long,
        contactType: ContactType
    ): SendCodeAgainButtonState {
        // A positive remaining time blocks the button and formats that time into the timer
        // message; for example, 30 gives Blocked with 30 as the argument. Zero or a negative value
        // unblocks it with the resend title.
        return if (timeToReRequest > 0) {
            SendCodeAgainButtonState.Blocked(
                message = TextResource(
                    R.string.tutuid_request_code_timer_message,
                    timeToReRequest
                )
            )
        } else {
            SendCodeAgainButtonState.Unblocked(
                title = TextResource(R.string.tutuid_resend_code_message)
            )
        }
    }

    fun buildSendCodeAgainButtonState(
        previousState: EnterCodeViewStateNew.Content,
        timeToReRequest: Long,
        contactType: ContactType
    ): EnterCodeViewStateNew {
        // Only the resend button changes; every other field, including any error and the
        // processing flag, is carried over from previousState. This lets the timer be refreshed
        // repeatedly without rebuilding the screen.
        return previousState.copy(
            sendCodeAgainButtonState = buildSendCodeAgainButtonState(
                timeToReRequest,
                contactType
            )
        )
    }

    fun buildAgreementCheckBoxClick(previousState: EnterCodeViewStateNew.Content): EnterCodeViewStateNew {
        // With no agreement, as in every flow except Registration, the previous state is returned
        // as is. Otherwise the check flag flips, for example from false to true.
        val agreement = previousState.agreement ?: return previousState
        return previousState.copy(
            agreement = agreement.copy(
                isAgreementCheck = !agreement.isAgreementCheck
            )
        )
    }

    fun buildWithoutError(previousState: EnterCodeViewStateNew.Content): EnterCodeViewStateNew =
        previousState.copy(error = null)

    fun buildCommonError(previousState: EnterCodeViewStateNew.Content): EnterCodeViewStateNew {
        return previousState.copy(
            isProcessing = false,
            error = EnterCodeViewStateNew.Content.Error(
                title = TextResource(R.string.tutuid_common_alert_error_title),
                message = TextResource(R.string.tutuid_common_alert_error_message)
            )
        )
    }

    fun buildProcessing(previousState: EnterCodeViewStateNew.Content): EnterCodeViewStateNew {
        // Only the flag is set; any error already shown stays until buildWithoutError or another
        // builder replaces it.
        return previousState.copy(
            isProcessing = true
        )
    }

    fun buildInitial(enterCodeScreenData: EnterCodeScreenData): EnterCodeViewStateNew {
        // The personal data policy text is set for every flow. The screen always starts not
        // processing, and the resend button starts blocked or unblocked depending on the
        // timeToReRequest passed in.
        return EnterCodeViewStateNew.Content(
            checkContactText = buildCheckContactText(enterCodeScreenData.contactType),
            enterCodeButtonText = buildEnterCodeButtonText(enterCodeScreenData.screenFlow),
            enterCodeMessage = buildEnterCodeMessage(enterCodeScreenData),
            forgottenPasswordMessage = buildForgottenPasswordMessage(
                enterCodeScreenData
            ),
            sendCodeAgainButtonState = buildSendCodeAgainButtonState(
                timeToReRequest = enterCodeScreenData.timeToReRequest,
                contactType = enterCodeScreenData.contactType
            ),
            forgottenPasswordButtonText = buildForgottenPasswordButtonText(
                enterCodeScreenData.screenFlow
            ),
            personalDataPolicyText = TextResource(R.string.tutuid_personal_data_policy),
            legalInformationMessage = buildLegalInformationMessage(
                enterCodeScreenData.screenFlow
            ),
            agreement = buildAgreement(enterCodeScreenData.screenFlow),
            isProcessing = false
        )
    }
}
