/*
 * One-shot effects for the login-by-password screen: exit, a generic error, and the results of
 * password and social login. Each result family is its own sealed class, so a when over it can
 * cover every case.
 */
package ru.torbetra.tutu_id_ui.presentation.email.password.login

import androidx.annotation.StringRes
import ru.torbetra.foundation.presentation.model.TextUiModel

internal sealed class LoginByPasswordUiEffect {

    object OnExit : LoginByPasswordUiEffect()

    data class CommonError(
        val titleStringResId: Int,
        val messageStringResId: Int
    ) : LoginByPasswordUiEffect()

    sealed class LoginResult : LoginByPasswordUiEffect() {

        object Success : LoginResult()

        /**
         * Only messageStringResId is required; Error(messageStringResId = id) gives no title, no
         * retry text and ValidationError.Empty.
         */
        data class Error(
            @StringRes val titleStringResId: Int? = null,
            @StringRes val messageStringResId: Int,
            val retryMessage: TextUiModel? = null,
            val validationError: ValidationError = ValidationError.Empty
        ) : LoginResult()
    }

    sealed class SocialLoginResult : LoginByPasswordUiEffect() {

        object Success : SocialLoginResult()

        data class AuthServiceError(
            @StringRes val titleStringResId: Int,
            @StringRes val messageStringResId: Int
        ) : SocialLoginResult()

        /**
         * Carries only the network's name resource, with no title or message, unlike
         * AuthServiceError.
         */
        data class SocialNetworkError(
            @StringRes val socialNetworkStringResId: Int
        ) : SocialLoginResult()

        object Cancel : SocialLoginResult()
    }
}
