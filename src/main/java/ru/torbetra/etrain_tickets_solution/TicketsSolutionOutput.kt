/*
 * Events sent to the host: a title change, a payment error with a URL, exit, and an API error with
 * a message that may be null.
 */
package ru.torbetra.etrain_tickets_solution

public sealed class TicketsSolutionOutput {
    public data class SetTitle(val title: String) : TicketsSolutionOutput()
    public data class PaymentError(val url: String) : TicketsSolutionOutput()
    public data object Exit : TicketsSolutionOutput()
    public data class ApiError(val message: String?) : TicketsSolutionOutput()
}
