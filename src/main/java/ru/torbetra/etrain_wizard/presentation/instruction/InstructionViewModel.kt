/*
 * Relays the instruction screen's actions to its owner through the output callback, sending an
 * analytics event before each emission. It holds no state, because the fragment supplies the title
 * and the order data on every call.
 */
package ru.torbetra.etrain_wizard.presentation.instruction

import androidx.lifecycle.ViewModel
import ru.torbetra.etrain_wizard.data.model.OrderDetailsData
import ru.torbetra.etrain_wizard.data.model.PaymentButtonsConfig
import ru.torbetra.etrain_wizard.helpers.WizardStatManager

internal class InstructionViewModel(
    private val output: (output: InstructionOutput) -> Unit,
    private val wizardStatManager: WizardStatManager
) : ViewModel() {

    fun setupToolbar(title: String) {
        // Runs on each setupToolbar call, which the fragment makes every time its view is created.
        wizardStatManager.sendSimpleEvent("instruction_appear")
        output(InstructionOutput.ToolbarTitle(title))
    }

    fun accept(
        orderDetailsData: OrderDetailsData?,
        paymentButtonsConfig: PaymentButtonsConfig?
    ) {
        wizardStatManager.sendSimpleEvent("instruction_ok_button_tap")
        // Null values are forwarded unchanged, so handling them falls to the receiver of OnAccept.
        output(
            InstructionOutput.OnAccept(
                orderDetailsData = orderDetailsData,
                paymentButtonsConfig = paymentButtonsConfig
            )
        )
    }
}
