/*
 * The closed set of confirmation outcomes: the Success object or a
 * ResetPasswordAuthConfirmationError.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface ResetPasswordAuthConfirmationResult : ResetPasswordAuthResult {

    data object Success : ResetPasswordAuthConfirmationResult
}
