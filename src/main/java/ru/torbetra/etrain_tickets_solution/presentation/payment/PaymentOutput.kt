/*
 * Sealed set of events the payment screen emits as a TicketsSolutionEvent: a toolbar title, a
 * purchased ticket with optional analytics, an API error message, or a failing URL.
 */
package ru.torbetra.etrain_tickets_solution.presentation.payment

import ru.torbetra.etrain_tickets_solution.TicketsSolutionEvent
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentAnalyticsData

sealed interface PaymentOutput : TicketsSolutionEvent {
    data class ToolbarTitle(val title: String) : PaymentOutput
    data class Success(
        val ticket: Ticket,
        val paymentAnalyticsData: OrderPaymentAnalyticsData?
    ) : PaymentOutput

    data class ApiError(val message: String?) : PaymentOutput
    data class PaymentError(val url: String) : PaymentOutput
}
