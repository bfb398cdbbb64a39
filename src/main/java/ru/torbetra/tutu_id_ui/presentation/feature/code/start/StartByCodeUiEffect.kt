/*
 * One-off UI events for the start-by-code screen, as a sealed hierarchy so a consumer can match
 * every case exhaustively. Code-request failures and social-login failures each get their own
 * nested result type. CommonError carries only string resource ids, while the other errors can
 * carry ready TextUiModel text.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.start

import androidx.annotation.StringRes
import kotlin.jvm.JvmInline
import ru.torbetra.foundation.presentation.model.TextUiModel

internal sealed interface StartByCodeUiEffect {

    sealed interface GetCodeResult : StartByCodeUiEffect{

        /**
         * Only message is required; the title, retry text and account-not-exist button text
         * default to null, and isValidationError defaults to false.
         */
        data class Error(
            val titleStringResId: Int? = null,
            val message: TextUiModel,
            val retryMessage: TextUiModel? = null,
            val accountNotExistBtnText: TextUiModel? = null,
            val isValidationError: Boolean = false
        ) : GetCodeResult
    }

    data class CommonError(
        @StringRes
        val titleStringResId: Int,
        @StringRes
        val messageStringResId: Int,
    ) : StartByCodeUiEffect

    sealed interface SocialLoginResult : StartByCodeUiEffect {

        @JvmInline
        value class SocialNetworkError(
            @StringRes
            val socialNetworkStringResId: Int
        ) : SocialLoginResult

        data class AuthServiceError(
            @StringRes
            val titleStringResId: Int,
            val message: TextUiModel,
        ) : SocialLoginResult
    }

    data object EmptyContactError : StartByCodeUiEffect
}
