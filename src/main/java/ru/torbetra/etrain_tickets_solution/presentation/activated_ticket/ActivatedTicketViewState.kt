/*
 * Describes the activated-ticket screen as either the ticket view, with an optional barcode,
 * purchase details and NFC button flags, or an NFC enable error.
 */
package ru.torbetra.etrain_tickets_solution.presentation.activated_ticket

import android.graphics.Bitmap

sealed class ActivatedTicketViewState {
    data class Initial(
        val ticketTypeDescriptionArg: String,
        val barCode: Bitmap?,
        val ticketDataDescriptionArgs: TicketDataDescriptionArgs,
        val nfcButtonsVisibilityConfig: NfcButtonsVisibilityConfig
    ): ActivatedTicketViewState()

    /**
     * Holds only resource IDs, so the view looks up the title, message and button text itself.
     */
    data class NfcEnableError(
        val titleRes: Int,
        val messageRes: Int,
        val positiveButtonTextRes: Int,
    ): ActivatedTicketViewState()
}
