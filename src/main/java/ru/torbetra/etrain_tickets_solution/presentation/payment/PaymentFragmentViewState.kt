/*
 * The payment screen's states. Loading and Loaded carry no data, ShowPaymentScreen carries the URL
 * and order, and ApiError carries a nullable message.
 */
package ru.torbetra.etrain_tickets_solution.presentation.payment

import ru.torbetra.etrain_tickets_solution_core.data.model.Order

sealed class PaymentFragmentViewState {
    object Loading : PaymentFragmentViewState()

    object Loaded : PaymentFragmentViewState()

    data class ShowPaymentScreen(
        val paymentUrl: String,
        val order: Order
    ) : PaymentFragmentViewState()

    data class ApiError(val message: String?) : PaymentFragmentViewState()
}
