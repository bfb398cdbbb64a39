/*
 * Holds the single payment state, with one visibility flag for each of three card payment button
 * groups.
 */
package ru.torbetra.etrain_wizard.presentation.orderdetails

sealed class PaymentButtonsViewState {
    data class SetupPaymentButtons(
        val cardPaymentButtonVisibility: Boolean,
        val simpleCardPaymentButtonVisibility: Boolean,
        val authCardPaymentButtonsVisibility: Boolean,
    ) : PaymentButtonsViewState()
}
