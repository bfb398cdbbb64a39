/*
 * Auth results the host feeds back into the wizard: success with email, or cancel.
 */
package ru.torbetra.etrain_wizard

sealed class WizardSolutionInput {
    sealed class AuthResult : WizardSolutionInput() {
        data class Success(val email: String) : AuthResult()
        object Cancel : AuthResult()
    }
}
