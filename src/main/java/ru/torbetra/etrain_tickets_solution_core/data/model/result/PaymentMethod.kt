package ru.torbetra.etrain_tickets_solution_core.data.model.result

/**
 * A payment method offered by the server, by name.
 */
data class PaymentMethod(val name: String)
