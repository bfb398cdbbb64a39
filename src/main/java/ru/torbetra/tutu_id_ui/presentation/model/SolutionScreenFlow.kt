/*
 * Two solution flows. WALLET is what isWalletFlow tests, and it turns a foreign contact into the
 * wallet add-phone screen.
 */
package ru.torbetra.tutu_id_ui.presentation.model

enum class SolutionScreenFlow {
    COMMON, WALLET
}
