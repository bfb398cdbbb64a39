/*
 * Closed set of singleton error cases that carry no data. Because the class is sealed, a when over
 * it can cover every case without an else branch.
 */
package ru.torbetra.etrain_tickets_solution_core.domain.model

sealed class NfcTicketFlowError {
    data object UnrecognizableCommand : NfcTicketFlowError()

    data object ShorCommand : NfcTicketFlowError()

    data object VerifyCommand : NfcTicketFlowError()

    data object QrAbsent : NfcTicketFlowError()

    data object EmptyBarCode : NfcTicketFlowError()
    data object EmptyTicketBody : NfcTicketFlowError()
    data object EmptyDeviceId : NfcTicketFlowError()
}
