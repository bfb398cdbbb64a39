/*
 * Sealed result of a phone confirmation status check, itself an AuthResult.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface PhoneConfirmationStatusAuthResult : AuthResult {
    data class Success(val isConfirmed: Boolean) : PhoneConfirmationStatusAuthResult
}
