/*
 * Two-level sealed hierarchy. A result is Using or Activation, and each of those is either an
 * Error wrapping an NfcTicketFlowError or a Success.
 */
package ru.torbetra.etrain_tickets_solution_core.domain.model

sealed class NfcTicketFlowResult {

    sealed class Using : NfcTicketFlowResult() {
        data class Error(val flowError: NfcTicketFlowError) : Using()
        data object Success : Using()
    }

    sealed class Activation : NfcTicketFlowResult() {
        data class Error(val flowError: NfcTicketFlowError) : Activation()
        /**
         * Only the activation success carries data, which is the barcode string.
         */
        data class Success(val barCode: String) : Activation()
    }
}
