package ru.torbetra.etrain_wizard.presentation.orderdetails

/**
 * Carries the email to show when passenger info is set up.
 */
internal sealed class OrderDetailsViewState {
    data class SetupPassengerInfo(val email: String) : OrderDetailsViewState()
}
