/*
 * Represents a successful reset-password confirmation step as a stateless singleton result.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface ResetPasswordAuthConfirmationFlow : ResetPasswordAuthResult {

    object Success : ResetPasswordAuthConfirmationFlow

}
