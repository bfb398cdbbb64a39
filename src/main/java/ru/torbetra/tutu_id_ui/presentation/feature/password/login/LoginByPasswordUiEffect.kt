/*
 * One-off events for the password-login screen: a failed password login, a failed social login, a
 * generic error given as title and message resources, and a request to go back. Because the
 * hierarchy is sealed, a `when` over these effects can be exhaustive.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.login

import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface LoginByPasswordUiEffect {

    sealed interface LoginResult : LoginByPasswordUiEffect {

        /**
         * Only message is required. The other fields default to null or to ValidationError.Empty,
         * so an error built from a message alone marks no field as invalid.
         */
        data class Error(
            val titleStringResId: Int? = null,
            val message: TextUiModel,
            val retryMessage: TextUiModel? = null,
            val accountNotExistBtnText: TextUiModel? = null,
            val validationError: ValidationError = ValidationError.Empty,
        ) : LoginResult
    }

    sealed interface SocialLoginResult : LoginByPasswordUiEffect {

        @JvmInline
        value class SocialNetworkError(
            val socialNetworkStringResId: Int,
        ) : SocialLoginResult

        data class AuthServiceError(
            val titleStringResId: Int,
            val message: TextUiModel,
        ) : SocialLoginResult
    }

    data class CommonError(
        val titleStringResId: Int,
        val messageStringResId: Int,
    ) : LoginByPasswordUiEffect

    data object OnBack : LoginByPasswordUiEffect
}
