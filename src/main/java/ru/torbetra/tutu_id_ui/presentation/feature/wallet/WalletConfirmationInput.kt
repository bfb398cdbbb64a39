/*
 * Events sent into the wallet confirmation flow; exit is the only one.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.wallet

internal sealed interface WalletConfirmationInput {
    data object OnExit : WalletConfirmationInput
}
