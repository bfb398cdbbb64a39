/*
 * Models what the registration-by-code screen must show or do as a sealed hierarchy: going back,
 * the result of requesting a code, the result of social login, and a general error. The errors
 * carry Android string resource ids rather than text, so the view resolves the strings itself.
 */
package ru.torbetra.tutu_id_ui.presentation.email.code.registration

import androidx.annotation.StringRes
import ru.torbetra.foundation.presentation.model.TextUiModel

internal sealed class RegistrationByCodeUiEffect {

    object OnBack : RegistrationByCodeUiEffect()

    internal sealed class GetCodeResult : RegistrationByCodeUiEffect() {

        internal data class Success(
            val timeToReRequest: Long,
            val email: String
        ) : GetCodeResult()

        /**
         * Only the message is required. For example, Error(messageStringResId = id) has no title,
         * no retry text, and isValidationError set to false.
         */
        internal data class Error(
            @StringRes val titleStringResId: Int? = null,
            @StringRes val messageStringResId: Int,
            val retryMessage: TextUiModel? = null,
            val isValidationError: Boolean = false
        ) : GetCodeResult()
    }

    internal sealed class SocialLoginResult : RegistrationByCodeUiEffect() {
        internal object Success : SocialLoginResult()

        internal object Cancel : SocialLoginResult()

        internal data class SocialNetworkError(
            @StringRes val socialNetworkStringResId: Int
        ) : SocialLoginResult()

        internal data class AuthServiceError(
            @StringRes val titleStringResId: Int,
            @StringRes val messageStringResId: Int
        ) : SocialLoginResult()
    }

    internal data class CommonError(
        @StringRes val titleStringResId: Int,
        @StringRes val messageStringResId: Int
    ) : RegistrationByCodeUiEffect()
}
