/*
 * Events the wallet confirmation flow emits: toolbar setup, exit, success, a phone confirmation
 * step or a security-level upgrade.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.wallet

import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

internal sealed interface WalletConfirmationOutput {
    data class SetupToolbar(
        val toolbarIconState: ToolbarIconState,
        val toolbarTitle: String
    ) : WalletConfirmationOutput
    data object OnExit : WalletConfirmationOutput

    data object OnSuccess : WalletConfirmationOutput

    data object PhoneConfirmation : WalletConfirmationOutput

    /**
     * Carries the contact type and the delay before a code may be requested again.
     */
    data class UpgradeSecurityLevel(val contactType: ContactType, val timeToReRequestCode: Long) : WalletConfirmationOutput
}
