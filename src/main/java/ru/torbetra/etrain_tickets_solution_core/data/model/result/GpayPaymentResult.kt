/*
 * Outcome of a Google Pay payment: a ticket on success, an error message, or CallBuyUI.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model.result

import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket

/**
 * Результат выполнения платежа GooglePay
 */
sealed class GpayPaymentResult {
    object CallBuyUI : GpayPaymentResult()
    data class Success(val ticket: Ticket) : GpayPaymentResult()
    data class Error(val message: String) : GpayPaymentResult()
}
