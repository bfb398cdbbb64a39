/*
 * Closed set of WizardSolutionEvent outputs from the order-details step, asking for auth, setting
 * a toolbar title, starting payment or opening passenger info.
 */
package ru.torbetra.etrain_wizard.presentation.orderdetails

import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentData
import ru.torbetra.etrain_wizard.WizardSolutionEvent

sealed class OrderDetailsOutput : WizardSolutionEvent {

    data class RequestAuthFlow(val email: String) : OrderDetailsOutput()

    data class ToolbarTitle(val title: String) : OrderDetailsOutput()

    data class OnPayment(val orderPaymentData: OrderPaymentData) : OrderDetailsOutput()

    object OnPassengerInfo : OrderDetailsOutput()
}
