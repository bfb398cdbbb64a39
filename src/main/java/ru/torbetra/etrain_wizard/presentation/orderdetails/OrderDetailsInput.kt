/*
 * Closed set of WizardSolutionEvent inputs to the order-details step: an auth outcome, an API
 * error or a payment error URL.
 */
package ru.torbetra.etrain_wizard.presentation.orderdetails

import ru.torbetra.etrain_wizard.WizardSolutionEvent

sealed class OrderDetailsInput : WizardSolutionEvent {

    sealed class AuthResult : OrderDetailsInput() {
        object Cancel : AuthResult()
        data class Success(val email: String) : AuthResult()
    }

    /**
     * The message may be null, so handlers need a case for an error without text.
     */
    data class ApiError(val message: String?) : OrderDetailsInput()

    data class PaymentError(val url: String) : OrderDetailsInput()
}
