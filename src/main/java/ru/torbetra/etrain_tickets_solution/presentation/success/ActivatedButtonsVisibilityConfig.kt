/*
 * Holds the visibility flags for the NFC and activation buttons and the progress bar, plus whether
 * the ticket can be activated.
 */
package ru.torbetra.etrain_tickets_solution.presentation.success

data class ActivatedButtonsVisibilityConfig(
    val nfcFlowBtnVisibility: Boolean,
    val pbActivateTicketVisibility: Boolean,
    val btnActivateTicketVisibility: Boolean,
    val isTicketCanBeActivate: Boolean
)
