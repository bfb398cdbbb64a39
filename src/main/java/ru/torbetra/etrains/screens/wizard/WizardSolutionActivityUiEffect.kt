package ru.torbetra.etrains.screens.wizard

/**
 * One-off effects of the wizard host: after sign-in, the wizard proceeds with the account's contact
 * e-mail (empty when it can't be read).
 */
sealed class WizardSolutionActivityUiEffect {
    data class ProceedAuth(val contactEmail: String) : WizardSolutionActivityUiEffect()
}
