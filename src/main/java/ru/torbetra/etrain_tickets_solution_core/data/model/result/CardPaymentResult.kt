/*
 * Outcome of a card payment request: on success, a payment URL with its order and analytics data;
 * on failure, an error message.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model.result

import ru.torbetra.etrain_tickets_solution_core.data.model.Order
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentAnalyticsData

/**
 * Error carries only a message.
 */
sealed interface CardPaymentResult {
    data class Error(val message: String) : CardPaymentResult
    data class Success(
        val paymentUrl: String,
        val order: Order,
        val paymentAnalyticsData: OrderPaymentAnalyticsData
    ) : CardPaymentResult
}
