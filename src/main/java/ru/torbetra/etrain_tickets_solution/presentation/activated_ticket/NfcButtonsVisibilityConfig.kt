/*
 * Two flags that set whether the use-ticket button and the NFC reactivation button are shown.
 */
package ru.torbetra.etrain_tickets_solution.presentation.activated_ticket

data class NfcButtonsVisibilityConfig(
    val useTicketBtnVisibility: Boolean,
    val reactivateByNfcBtnVisibility: Boolean,
)
