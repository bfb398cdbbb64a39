/*
 * Effects sent to the order-details UI, covering API or card payment errors and the result of a
 * payment click.
 */
package ru.torbetra.etrain_wizard.presentation.orderdetails

import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentData

sealed class OrderDetailsUiEffect {

    data class ApiError(val message: String?) : OrderDetailsUiEffect()

    data class CardPaymentError(val url: String) : OrderDetailsUiEffect()

    /**
     * Success pairs the payment data with a needLogIn flag, while Error carries no data.
     */
    sealed class PaymentClickState : OrderDetailsUiEffect() {
        data object Error : PaymentClickState()

        data class Success(
            val orderPaymentData: OrderPaymentData,
            val needLogIn: Boolean
        ) : PaymentClickState()
    }
}
