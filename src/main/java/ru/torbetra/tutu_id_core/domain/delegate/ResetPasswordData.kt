/*
 * Input for the three reset-password steps: an email with an optional locale tag, a code, and a
 * nullable new password.
 */
package ru.torbetra.tutu_id_core.domain.delegate

sealed class ResetPasswordData {
    data class Start(val email: String, val localeTag: String? = null) : ResetPasswordData()
    data class Confirm(val code: String) : ResetPasswordData()
    data class Complete(val newPassword: String?) : ResetPasswordData()
}
