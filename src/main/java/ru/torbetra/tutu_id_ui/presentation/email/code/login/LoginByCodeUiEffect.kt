/*
 * Sealed set of one-off results a login-by-code screen can emit: a generic error, back and exit
 * navigation, and grouped outcomes of requesting a code and of logging in through a social
 * network.
 */
package ru.torbetra.tutu_id_ui.presentation.email.code.login

import androidx.annotation.StringRes
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.tutu_id_ui.presentation.model.ContactType

sealed class LoginByCodeUiEffect {
    data class CommonError(
        @StringRes val titleStringResId: Int,
        @StringRes val messageStringResId: Int,
    ) : LoginByCodeUiEffect()

    object OnBack : LoginByCodeUiEffect()

    object OnExit : LoginByCodeUiEffect()

    sealed class GetCodeResult : LoginByCodeUiEffect() {
        data class Success(
            val timeToReRequest: Long,
            val contactType: ContactType,
        ) : GetCodeResult()

        /**
         * Only message is required; the title, retry text and validation flag default to null,
         * null and false when omitted.
         */
        data class Error(
            @StringRes val titleStringResId: Int? = null,
            val message: TextUiModel,
            val retryMessage: TextUiModel? = null,
            val isValidationError: Boolean = false
        ) : GetCodeResult()
    }

    /**
     * Nesting these as a sealed class lets a when over SocialLoginResult cover its four cases
     * exhaustively.
     */
    sealed class SocialLoginResult : LoginByCodeUiEffect() {
        object Success : SocialLoginResult()

        data class SocialNetworkError(
            @StringRes val socialNetworkStringResId: Int,
        ) : SocialLoginResult()

        data class AuthServiceError(
            @StringRes val titleStringResId: Int,
            @StringRes val messageStringResId: Int,
        ) : SocialLoginResult()

        object Cancel : SocialLoginResult()
    }
}
