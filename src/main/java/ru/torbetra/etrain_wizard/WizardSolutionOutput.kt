/*
 * Signals from the wizard to its host: finish, instruction accepted, auth request carrying an
 * email, or toolbar title.
 */
package ru.torbetra.etrain_wizard

sealed class WizardSolutionOutput {
    object Finish : WizardSolutionOutput()
    object InstructionAccepted : WizardSolutionOutput()
    data class RequestAuthFlow(val email: String) : WizardSolutionOutput()
    data class SetTitle(val title: String) : WizardSolutionOutput()
}
