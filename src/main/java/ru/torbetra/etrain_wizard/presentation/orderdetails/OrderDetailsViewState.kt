/*
 * Holds the order-details screen state, which carries the passenger email.
 */
package ru.torbetra.etrain_wizard.presentation.orderdetails

sealed class OrderDetailsViewState {
    data class SetupPassengerInfo(val email: String) : OrderDetailsViewState()
}
