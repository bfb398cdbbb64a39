/*
 * Builds the start-by-code screen state from the contact flow and from earlier states.
 * buildInitial picks the description, hint, keyboard type, phone support and privacy-policy text
 * from the flow, and starts with no progress. The other public methods each take the previous
 * Content and return a copy that changes only progress and error, so what buildInitial chose stays
 * in place. Both error builders also end progress, while buildProcessing leaves any error that is
 * already shown.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.start

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.domain.model.CommonErrorAttribute
import ru.torbetra.tutu_id_ui.domain.model.GetCodeResult
import ru.torbetra.tutu_id_ui.presentation.feature.code.start.StartByCodeViewStateNew.Content.InputType
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow.ForeignContact
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow.ForgottenPassword
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow.Login
import ru.torbetra.tutu_id_ui.presentation.model.isWalletFlow

@ScreenScope
class StartByCodeViewStateBuilder @Inject constructor() {

    private fun buildHintMessage(contactCodeScreenFlow: ContactCodeScreenFlow): TextUiModel {
        // The first matching branch wins. A ForeignContact in a wallet flow gets the phone hint,
        // but a ForeignContact outside a wallet flow falls through to the phone-or-email hint.
        val stringResId = when {
            isConfirmPhoneFlow(contactCodeScreenFlow) -> R.string.tutuid_phone_hint
            contactCodeScreenFlow is Login.PhoneAdding -> R.string.tutuid_phone_hint
            contactCodeScreenFlow is ForgottenPassword -> R.string.tutuid_email_hint
            else -> R.string.tutuid_phone_or_email_hint
        }
        return TextResource(stringResId)
    }

    /**
     * ForgottenPassword shows an email hint yet still gets TEXT_WITH_EMAIL here, as does every
     * flow other than wallet-confirm and PhoneAdding.
     */
    private fun buildInputType(contactCodeScreenFlow: ContactCodeScreenFlow): InputType {
        return when {
            isConfirmPhoneFlow(contactCodeScreenFlow) -> InputType.PHONE
            contactCodeScreenFlow is Login.PhoneAdding -> InputType.PHONE
            else -> InputType.TEXT_WITH_EMAIL
        }
    }

    private fun buildScreenDescriptionMessage(contactCodeScreenFlow: ContactCodeScreenFlow): TextUiModel {
        val stringResId = when {
            // PhoneAdding and a wallet ForeignContact share the wallet description. A
            // ForeignContact outside a wallet flow gets the foreign-contact message instead.
            contactCodeScreenFlow is Login.PhoneAdding ->
                R.string.tutuid_login_by_phone_code_wallet_start_description

            contactCodeScreenFlow is ForeignContact -> if (isWalletFlow(contactCodeScreenFlow.solutionScreenFlow)) {
                R.string.tutuid_login_by_phone_code_wallet_start_description
            } else {
                R.string.tutuid_login_by_phone_or_email_code_foreign_message
            }

            contactCodeScreenFlow is ForgottenPassword -> R.string.tutuid_login_by_email_code_start_message
            else -> R.string.tutuid_login_by_phone_or_email_code_start_message
        }
        return TextResource(stringResId)
    }

    /**
     * The is check smart-casts the flow so that solutionScreenFlow can be read, and && keeps other
     * flow types from reaching it.
     */
    private fun isConfirmPhoneFlow(contactCodeScreenFlow: ContactCodeScreenFlow) =
        contactCodeScreenFlow is ForeignContact
                && isWalletFlow(contactCodeScreenFlow.solutionScreenFlow)

    /**
     * isPhoneSupported is true only for PhoneAdding, even though the wallet-confirm flow also gets
     * a phone keyboard. The privacy-policy text is null only in the wallet-confirm flow.
     */
    fun buildInitial(contactCodeScreenFlow: ContactCodeScreenFlow): StartByCodeViewStateNew {
        return StartByCodeViewStateNew.Content(
            descriptionMessage = buildScreenDescriptionMessage(contactCodeScreenFlow),
            hint = buildHintMessage(contactCodeScreenFlow),
            inputType = buildInputType(contactCodeScreenFlow),
            isPhoneSupported = contactCodeScreenFlow is Login.PhoneAdding,
            privacyPolicyText = if (isConfirmPhoneFlow(contactCodeScreenFlow)) {
                null
            } else {
                TextResource(R.string.tutuid_personal_data_policy)
            },
            isProgress = false
        )
    }

    /**
     * Clears the error but keeps isProgress as it was in previousState.
     */
    fun buildWithoutError(
        previousState: StartByCodeViewStateNew.Content
    ): StartByCodeViewStateNew {
        return previousState.copy(
            error = null
        )
    }

    /**
     * An error already in previousState stays visible, so a caller that wants it gone must clear
     * it separately.
     */
    fun buildProcessing(
        previousState: StartByCodeViewStateNew.Content
    ): StartByCodeViewStateNew {
        return previousState.copy(
            isProgress = true
        )
    }

    /**
     * Uses the generic alert title and message whatever the cause was.
     */
    fun buildCommonError(
        previousState: StartByCodeViewStateNew.Content
    ): StartByCodeViewStateNew {
        return previousState.copy(
            isProgress = false,
            error = StartByCodeViewStateNew.Content.Error(
                title = TextResource(R.string.tutuid_common_alert_error_title),
                message = TextResource(R.string.tutuid_common_alert_error_message)
            )
        )
    }

    /**
     * The title is wrapped in a TextResource only when the resource id is non-null. The message
     * and retry text pass through unchanged. isValidationError is true only when errorAttribute
     * equals VALIDATION_ERROR.
     */
    fun buildGetCodeError(
        previousState: StartByCodeViewStateNew.Content,
        error: GetCodeResult.Error
    ): StartByCodeViewStateNew {
        return previousState.copy(
            isProgress = false,
            error = StartByCodeViewStateNew.Content.Error(
                title = error.titleStringResId?.let(::TextResource),
                message = error.message,
                retryMessage = error.retryMessage,
                isValidationError = error.errorAttribute == CommonErrorAttribute.VALIDATION_ERROR
            )
        )
    }
}
