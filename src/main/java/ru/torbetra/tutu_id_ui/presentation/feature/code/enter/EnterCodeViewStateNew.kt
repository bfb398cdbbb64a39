/*
 * Models the enter-code screen state as a sealed interface whose single variant, Content, bundles
 * every text, optional sections as nullable fields, a processing flag and an optional error that
 * defaults to none.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.enter

import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface EnterCodeViewStateNew {
    data class Content(
        val checkContactText: TextUiModel,
        val enterCodeButtonText: TextUiModel,
        val enterCodeMessage: TextUiModel?,
        val forgottenPasswordMessage: TextUiModel?,
        val sendCodeAgainButtonState: SendCodeAgainButtonState?,
        val forgottenPasswordButtonText: TextUiModel?,
        val personalDataMessage: TextUiModel,
        val legalInformationMessage: TextUiModel?,
        val agreement: Agreement?,
        val isProcessingFlow: Boolean,
        val error: Error? = null
    ) : EnterCodeViewStateNew {
        /**
         * Consent text plus its checkbox state, unchecked unless set.
         */
        data class Agreement(
            val agreementMessage: TextUiModel,
            val isAgreementCheck: Boolean = false
        )

        /**
         * Only message is required; the other fields default to null or false.
         */
        data class Error(
            val title: TextUiModel? = null,
            val message: TextUiModel,
            val retryMessage: TextUiModel? = null,
            val isValidationError: Boolean = false
        )
    }
}
