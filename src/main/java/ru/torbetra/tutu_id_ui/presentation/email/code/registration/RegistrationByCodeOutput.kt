/*
 * Lists the outcomes that registration by code reports outward as TutuIdSolutionEvent subtypes:
 * toolbar setup, back, social login success or cancel, a sent code, and a switch to password
 * login.
 */
package ru.torbetra.tutu_id_ui.presentation.email.code.registration

import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionEvent

internal sealed class RegistrationByCodeOutput : TutuIdSolutionEvent {
    internal class SetupToolbar(
        val toolbarIconState: ToolbarIconState,
        val toolbarTitle: String
    ) : RegistrationByCodeOutput()

    internal object OnBack : RegistrationByCodeOutput()

    object SocialLoginSuccess : RegistrationByCodeOutput()

    internal object SocialLoginCancel : RegistrationByCodeOutput()

    /**
     * This is a plain class, so equality is by identity, unlike a data class.
     */
    internal class OnGetCodeSuccess(
        val timeToReRequest: Long,
        val email: String
    ) : RegistrationByCodeOutput()

    object OnLoginByPassword : RegistrationByCodeOutput()
}
