/*
 * Effects emitted once by the enter-code screen, grouped in sealed sub-interfaces by operation:
 * requesting a code, submitting it and confirming a password reset, plus navigation and a generic
 * failure. Because the hierarchy is sealed, a `when` over it can be exhaustive, so adding a
 * variant forces every consumer to handle it.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.enter

import androidx.annotation.StringRes
import ru.torbetra.foundation.presentation.model.TextUiModel

internal sealed interface EnterCodeUiEffect {

    sealed interface CodeGettingResult : EnterCodeUiEffect {

        /**
         * A value class around a single Long, so a success carries only the wait before another
         * code may be requested.
         */
        @JvmInline
        value class Success(val timeToReRequest: Long) : CodeGettingResult

        data class Error(
            @StringRes val titleStringResId: Int? = null,
            val message: TextUiModel,
            val retryMessage: TextUiModel? = null,
            val isValidationError: Boolean = false,
        ) : CodeGettingResult
    }

    sealed interface CodeEnteringResult : EnterCodeUiEffect {

        data class Error(
            @StringRes val titleStringResId: Int? = null,
            val message: TextUiModel,
            val retryMessage: TextUiModel? = null,
            val isValidationError: Boolean = false,
        ) : CodeEnteringResult
    }

    sealed interface ResetPasswordConfirmationResult : EnterCodeUiEffect {

        data object Success : ResetPasswordConfirmationResult

        data class Error(
            @StringRes val titleStringResId: Int? = null,
            val message: TextUiModel,
            val retryMessage: TextUiModel? = null,
            val isValidationError: Boolean = false,
        ) : ResetPasswordConfirmationResult
    }

    data object OnExit : EnterCodeUiEffect

    data object OnBack : EnterCodeUiEffect

    /**
     * Unlike the per-operation errors, both title and message here are required resource ids
     * rather than text models.
     */
    data class CommonError(
        @StringRes val titleStringResId: Int,
        @StringRes val messageStringResId: Int,
    ) : EnterCodeUiEffect
}
