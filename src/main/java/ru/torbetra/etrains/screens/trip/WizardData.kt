/*
 * Bundles the order details, instruction flag, payment button configuration and user email that
 * the order wizard needs.
 */
package ru.torbetra.etrains.screens.trip

import ru.torbetra.etrain_wizard.data.model.OrderDetailsData
import ru.torbetra.etrains.domain.model.OrderPaymentButtonsConfig

data class WizardData(
    val orderDetailsData: OrderDetailsData?,
    val shouldShowInstruction: Boolean,
    val orderPaymentButtonsConfig: OrderPaymentButtonsConfig,
    val userEmail: String
)
