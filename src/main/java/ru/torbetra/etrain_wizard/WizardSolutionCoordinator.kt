/*
 * Routes the wizard's screen events into navigation steps and signals for the host. onCreate
 * subscribes to the shared relay, and each event is sent by its type to a handler. A handler moves
 * the navigator, emits a WizardSolutionOutput through onOutput, or publishes an OrderDetailsInput
 * back onto the same relay. Auth results from the host (onInput) and tickets-solution outputs are
 * turned into OrderDetailsInput events on that relay in the same way. While navigator or onOutput
 * is unset, navigation and outputs are dropped silently. onDestroy ends the subscription.
 */
package ru.torbetra.etrain_wizard

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.disposables.CompositeDisposable

import ru.torbetra.etrain_foundation.Solution
import ru.torbetra.etrain_tickets_solution.TicketsSolutionFactory
import ru.torbetra.etrain_tickets_solution.TicketsSolutionOutput
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentData
import ru.torbetra.etrain_wizard.data.model.OrderDetailsData
import ru.torbetra.etrain_wizard.data.model.PaymentButtonsConfig
import ru.torbetra.etrain_wizard.presentation.instruction.InstructionOutput
import ru.torbetra.etrain_wizard.presentation.orderdetails.OrderDetailsInput
import ru.torbetra.etrain_wizard.presentation.orderdetails.OrderDetailsOutput
import ru.torbetra.etrain_wizard.presentation.passengerinfo.PassengerInfoOutput

class WizardSolutionCoordinator(
    private val events: PublishRelay<WizardSolutionEvent>,
) : Solution.Coordinator<WizardSolutionInput, WizardSolutionOutput> {
    override var navigator: Solution.Navigator? = null
    override var onOutput: ((WizardSolutionOutput) -> Unit)? = null
    /**
     * clear() disposes the relay subscription but leaves the container usable, so a later onCreate
     * can subscribe again.
     */
    val disposables = CompositeDisposable()

    private fun back() {
        navigator?.back()
    }

    private fun handleInstructionOutput(event: InstructionOutput) {
        when (event) {
            is InstructionOutput.OnAccept -> {
                toOrderDetails(
                    orderDetailsData = event.orderDetailsData,
                    paymentButtonsConfig = event.paymentButtonsConfig
                )
            }

            is InstructionOutput.ToolbarTitle -> {
                sendOutput(WizardSolutionOutput.SetTitle(title = event.title))
            }
        }
    }

    private fun handleOrderDetailsOutput(event: OrderDetailsOutput) {
        when (event) {
            OrderDetailsOutput.OnPassengerInfo -> {
                toPassengerInfo()
            }

            is OrderDetailsOutput.OnPayment -> {
                toPayment(orderPaymentData = event.orderPaymentData)
            }

            is OrderDetailsOutput.ToolbarTitle -> {
                sendOutput(WizardSolutionOutput.SetTitle(title = event.title))
            }

            is OrderDetailsOutput.RequestAuthFlow -> {
                sendOutput(WizardSolutionOutput.RequestAuthFlow(email = event.email))
            }
        }
    }

    private fun handlePassengerInfoOutput(event: PassengerInfoOutput) {
        when (event) {
            PassengerInfoOutput.OnSave -> {
                back()
            }

            is PassengerInfoOutput.ToolbarTitle -> {
                sendOutput(WizardSolutionOutput.SetTitle(title = event.title))
            }
        }
    }

    private fun handleWizardInput(event: WizardSolutionInput) {
        when (event) {
            is WizardSolutionInput.AuthResult.Success -> {
                // Sent on the same relay this coordinator listens to; handleScreenEvent has no
                // branch for it unless its type also implements one of the three screen output
                // types.
                events.accept(OrderDetailsInput.AuthResult.Success(email = event.email))
            }

            WizardSolutionInput.AuthResult.Cancel -> {
                events.accept(OrderDetailsInput.AuthResult.Cancel)
            }
        }
    }

    private fun sendOutput(output: WizardSolutionOutput) {
        onOutput?.invoke(output)
    }

    private fun toOrderDetails(
        orderDetailsData: OrderDetailsData?,
        paymentButtonsConfig: PaymentButtonsConfig?,
    ) {
        // The host is told the instruction was accepted before navigation starts, and this happens
        // even if navigator is null.
        sendOutput(WizardSolutionOutput.InstructionAccepted)
        // Builds the args with the same helper as the factory's start destination, so order
        // details reads the same bundle keys whichever way it is reached.
        navigator?.navigateSafe(
            R.id.action_instructionFragment_to_order_details,
            WizardSolutionFactory
                .makeOrderDetailsInitialArgs(
                    orderDetailsData = orderDetailsData,
                    paymentButtonsConfig = paymentButtonsConfig
                )
        )
    }

    private fun toPassengerInfo() {
        navigator?.navigateSafe(R.id.order_details_to_passenger_info)
    }

    private fun toPayment(
        orderPaymentData: OrderPaymentData,
    ) {
        navigator?.navigateSafe(
            R.id.action_order_details_to_ticketsSolution,
            TicketsSolutionFactory.makeBuyInitialArgs(orderPaymentData = orderPaymentData)
        )
    }

    fun handleTicketsSolutionOutput(event: TicketsSolutionOutput) {
        when (event) {
            is TicketsSolutionOutput.ApiError -> {
                // The pop happens before the error is published. A PublishRelay delivers only to
                // subscribers present at that moment, with no replay.
                back()
                events.accept(OrderDetailsInput.ApiError(message = event.message))
            }

            is TicketsSolutionOutput.Exit -> {
                sendOutput(WizardSolutionOutput.Finish)
            }

            is TicketsSolutionOutput.SetTitle -> {
                sendOutput(WizardSolutionOutput.SetTitle(title = event.title))
            }

            is TicketsSolutionOutput.PaymentError -> {
                back()
                // The payment error's url is passed as the ApiError message.
                events.accept(OrderDetailsInput.ApiError(message = event.url))
            }
        }
    }

    /**
     * Events of any other type match no branch and are ignored.
     */
    fun handleScreenEvent(event: WizardSolutionEvent) {
        when (event) {
            is InstructionOutput -> {
                handleInstructionOutput(event = event)
            }

            is OrderDetailsOutput -> {
                handleOrderDetailsOutput(event = event)
            }

            is PassengerInfoOutput -> {
                handlePassengerInfoOutput(event = event)
            }
        }
    }

    override fun onCreate() {
        // The error consumer only prints the stack trace; nothing else reacts to a failed stream.
        events.subscribe(
            { handleScreenEvent(it) },
            { it.printStackTrace() }
        ).also {
            disposables.add(it)
        }
    }

    override fun onDestroy() {
        disposables.clear()
    }

    override fun onInput(event: WizardSolutionInput) {
        handleWizardInput(event = event)
    }
}
