/*
 * Holds a single value: the payment URL.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model.result

data class PaymentCard(
    val paymentUrl: String,
)
