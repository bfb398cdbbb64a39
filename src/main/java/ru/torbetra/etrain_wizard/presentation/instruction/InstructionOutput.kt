/*
 * Lists the events the instruction screen emits as WizardSolutionEvent: a toolbar title to
 * display, and the accept tap, which carries the possibly null order data and button config.
 */
package ru.torbetra.etrain_wizard.presentation.instruction

import ru.torbetra.etrain_wizard.WizardSolutionEvent
import ru.torbetra.etrain_wizard.data.model.OrderDetailsData
import ru.torbetra.etrain_wizard.data.model.PaymentButtonsConfig

internal sealed class InstructionOutput : WizardSolutionEvent {
    data class ToolbarTitle(val title: String) : InstructionOutput()
    data class OnAccept(
        val orderDetailsData: OrderDetailsData?,
        val paymentButtonsConfig: PaymentButtonsConfig?
    ) : InstructionOutput()
}
