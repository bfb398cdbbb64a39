/*
 * Defines the one-off effects of the code entry screen as a sealed hierarchy, so a consumer can
 * match every case exhaustively. The cases are the outcomes of requesting a code, confirming an
 * email and confirming a password reset, plus a common error and going back. Each outcome group
 * pairs a success case with an error case of the same shape.
 */
package ru.torbetra.tutu_id_ui.presentation.email.code.common.enter

import androidx.annotation.StringRes
import ru.torbetra.foundation.presentation.model.TextUiModel

sealed class EnterCodeUiEffect {

    /** Результат получения кода */
    sealed class CodeGettingResult : EnterCodeUiEffect() {
        /**
         * The only success case that carries a value; the other two successes are plain objects.
         */
        data class Success(val timeToReRequest: Long) : CodeGettingResult()
        /**
         * Only the message resource is required here; the title and the retry text default to
         * null, and isValidationError defaults to false.
         */
        data class Error(
            @StringRes val titleStringResId: Int? = null,
            @StringRes val messageStringResId: Int,
            val retryMessage: TextUiModel? = null,
            val isValidationError: Boolean = false
        ) : CodeGettingResult()
    }

    /** Результат подтверждения email */
    sealed class EmailConfirmationResult : EnterCodeUiEffect() {
        object Success : EmailConfirmationResult()

        data class Error(
            @StringRes val titleStringResId: Int? = null,
            @StringRes val messageStringResId: Int,
            val retryMessage: TextUiModel? = null,
            val isValidationError: Boolean = false
        ) : EmailConfirmationResult()
    }

    /** Результат подтверждения сброса пароля */
    sealed class ResetPasswordConfirmationResult : EnterCodeUiEffect() {
        object Success : ResetPasswordConfirmationResult()

        data class Error(
            @StringRes val titleStringResId: Int? = null,
            @StringRes val messageStringResId: Int,
            val retryMessage: TextUiModel? = null,
            val isValidationError: Boolean = false
        ) : ResetPasswordConfirmationResult()
    }

    /** Общая ошибка с заголовком и сообщением */
    data class CommonError(
        @StringRes val titleStringResId: Int,
        @StringRes val messageStringResId: Int
    ) : EnterCodeUiEffect()

    /** Возврат на предыдущий экран */
    object OnBack : EnterCodeUiEffect()
}
