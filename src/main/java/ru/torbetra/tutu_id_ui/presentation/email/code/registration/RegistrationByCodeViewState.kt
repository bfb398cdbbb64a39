/*
 * Separates social login progress from profile creation progress, and each state carries its own
 * on or off flag.
 */
package ru.torbetra.tutu_id_ui.presentation.email.code.registration

internal sealed class RegistrationByCodeViewState {
    internal data class SocialLoginProgress(val isInProgress: Boolean) : RegistrationByCodeViewState()
    internal data class CreateProfileProgress(val isInProgress: Boolean) : RegistrationByCodeViewState()
}
