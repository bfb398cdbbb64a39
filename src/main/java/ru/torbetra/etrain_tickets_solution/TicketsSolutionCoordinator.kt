/*
 * Routes events from the ticket screens either to navigation or to outputs for the host. Screens
 * publish their outputs on a shared relay, and onCreate subscribes handleScreenEvent to it.
 * handleScreenEvent dispatches each event by type to one handler per screen. Each handler then
 * navigates through navigator to the next screen with arguments built for it, sends a
 * TicketsSolutionOutput through onOutput, or publishes a tickets-list refresh back onto the same
 * relay. onCreate must run before events arrive, and onDestroy ends the subscription.
 */
package ru.torbetra.etrain_tickets_solution

import android.content.Intent
import android.provider.Settings

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.disposables.CompositeDisposable

import ru.torbetra.etrain_foundation.Solution
import ru.torbetra.etrain_tickets_solution.presentation.activated_ticket.ActivatedTicketFragment
import ru.torbetra.etrain_tickets_solution.presentation.activated_ticket.ActivatedTicketOutput
import ru.torbetra.etrain_tickets_solution.presentation.model.NfcFlow
import ru.torbetra.etrain_tickets_solution.presentation.nfc_flow.NfcFlowFragment
import ru.torbetra.etrain_tickets_solution.presentation.nfc_flow.NfcFlowOutput
import ru.torbetra.etrain_tickets_solution.presentation.payment.PaymentOutput
import ru.torbetra.etrain_tickets_solution.presentation.success.SuccessFragment
import ru.torbetra.etrain_tickets_solution.presentation.success.SuccessScreenOutput
import ru.torbetra.etrain_tickets_solution.presentation.terminal_scan.TerminalScanFragment
import ru.torbetra.etrain_tickets_solution.presentation.terminal_scan.TerminalScanOutput
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.TicketsListInput
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.TicketsListOutput
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentAnalyticsData
import ru.torbetra.etrains_tickets_solution.R

/**
 * Both consumes screen events from events and publishes refresh requests into it; flowVariant only
 * affects how Exit from the activated-ticket and NFC screens is handled.
 */
internal class TicketsSolutionCoordinator(
    private val events: PublishRelay<TicketsSolutionEvent>,
    private val flowVariant: FlowVariant
) : Solution.Coordinator<TicketsSolutionInput, TicketsSolutionOutput> {
    /**
     * Set by the host; while it is null, every navigation and settings launch below is silently
     * skipped.
     */
    override var navigator: Solution.Navigator? = null
    /**
     * Receives outputs for the host; while it is null, sendOutput drops them.
     */
    override var onOutput: ((TicketsSolutionOutput) -> Unit)? = null
    /**
     * Holds the relay subscription so onDestroy can end it.
     */
    private val disposables = CompositeDisposable()

    fun handleScreenEvent(event: TicketsSolutionEvent) {
        // Anything that matches none of these six output types falls to else and is ignored, which
        // lets the same relay also carry inputs such as the tickets-list refresh request.
        when (event) {
            is PaymentOutput -> handlePaymentOutput(event)
            is TerminalScanOutput -> handleTerminalScanOutput(event)
            is SuccessScreenOutput -> handleSuccessScreenOutput(event)
            is TicketsListOutput -> handleTicketsListOutput(event)
            is ActivatedTicketOutput -> handleActivatedTicketOutput(event)
            is NfcFlowOutput -> handleNfcFlowOutput(event)
            else -> Unit
        }
    }

    override fun onCreate() {
        // PublishRelay does not replay, so events emitted before this subscription are lost. If a
        // handler throws, RxJava passes the error to the second lambda and disposes the
        // subscription, so later events go unhandled.
        val disposable = events.subscribe(
            { handleScreenEvent(it) },
            { it.printStackTrace() }
        )
        disposables.add(disposable)
    }

    override fun onDestroy() {
        // clear disposes the subscription but keeps the container usable, so a later onCreate can
        // subscribe again.
        disposables.clear()
    }

    private fun back() {
        navigator?.back()
    }

    /**
     * Analytics data may be null and is handed on to the success screen's arguments.
     */
    private fun toSuccess(ticket: Ticket, paymentAnalyticsData: OrderPaymentAnalyticsData?) {
        navigator?.navigateSafe(
            R.id.action_payment_to_success,
            SuccessFragment.createArgs(ticket, paymentAnalyticsData)
        )
    }

    /**
     * The action id selects which screen the NFC flow is entered from, and nfcFlow gives its mode,
     * such as ACTIVATION or USING.
     */
    private fun toNfcFlow(actionResId: Int, ticket: Ticket, nfcFlow: NfcFlow) {
        navigator?.navigateSafe(
            actionResId,
            NfcFlowFragment.createArgs(ticket = ticket, nfcFlow = nfcFlow)
        )
    }

    private fun successToScanTerminal(ticket: Ticket) {
        navigator?.navigateSafe(
            R.id.action_success_to_terminal_scan,
            TerminalScanFragment.createArgs(ticket)
        )
    }

    private fun terminalScanToActivatedTicket(ticket: Ticket) {
        navigator?.navigateSafe(
            R.id.action_terminal_scan_to_activated_ticket,
            ActivatedTicketFragment.createArgs(ticket)
        )
    }

    private fun ticketsListToTerminalScan(ticket: Ticket) {
        navigator?.navigateSafe(
            R.id.action_tickets_list_to_terminal_scan,
            TerminalScanFragment.createArgs(ticket)
        )
    }

    private fun successToTicketList() {
        navigator?.navigateSafe(R.id.action_success_to_tickets_list)
    }

    private fun ticketsListToActivatedTicket(ticket: Ticket) {
        navigator?.navigateSafe(
            R.id.action_tickets_list_to_activated_ticket,
            ActivatedTicketFragment.createArgs(ticket)
        )
    }

    private fun activatedTicketToScanTerminal(ticket: Ticket) {
        navigator?.navigateSafe(
            R.id.action_activated_ticket_to_terminal_scan,
            TerminalScanFragment.createArgs(ticket)
        )
    }

    /**
     * Leaves the navigation graph and opens the system NFC settings screen through an Intent.
     */
    private fun toNfcSettings() {
        navigator?.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }

    private fun sendOutput(output: TicketsSolutionOutput) {
        onOutput?.invoke(output)
    }

    private fun nfcFlowToActivatedTicket(ticket: Ticket) {
        navigator?.navigateSafe(
            R.id.action_nfc_flow_to_activated_ticket,
            ActivatedTicketFragment.createArgs(ticket)
        )
    }

    /**
     * A successful payment moves to the success screen; API errors, payment errors with their url,
     * and titles go straight to the host.
     */
    private fun handlePaymentOutput(event: PaymentOutput) {
        when (event) {
            is PaymentOutput.Success -> toSuccess(event.ticket, event.paymentAnalyticsData)
            is PaymentOutput.ApiError -> sendOutput(TicketsSolutionOutput.ApiError(event.message))
            is PaymentOutput.PaymentError -> sendOutput(TicketsSolutionOutput.PaymentError(event.url))
            is PaymentOutput.ToolbarTitle -> sendOutput(TicketsSolutionOutput.SetTitle(event.title))
        }
    }

    private fun handleTerminalScanOutput(event: TerminalScanOutput) {
        when (event) {
            // Exit here always pops back one step, regardless of flowVariant.
            TerminalScanOutput.Exit -> back()
            is TerminalScanOutput.ToolbarTitle -> sendOutput(TicketsSolutionOutput.SetTitle(event.title))
            is TerminalScanOutput.OnValidateSuccess -> terminalScanToActivatedTicket(event.ticket)
            // Instead of navigating, republishes a refresh request for the tickets list on the
            // shared relay.
            TerminalScanOutput.UpdateTickets -> events.accept(TicketsListInput.UpdateTickets)
        }
    }

    private fun handleSuccessScreenOutput(event: SuccessScreenOutput) {
        when (event) {
            // Activate leads to the QR terminal scan, while ActivateByNfc enters the NFC flow in
            // ACTIVATION mode.
            SuccessScreenOutput.NfcSettings -> toNfcSettings()
            is SuccessScreenOutput.Activate -> successToScanTerminal(event.ticket)
            is SuccessScreenOutput.ActivateByNfc -> toNfcFlow(
                R.id.action_success_to_nfc_flow,
                event.ticket,
                NfcFlow.ACTIVATION
            )
            is SuccessScreenOutput.TicketList -> successToTicketList()
            is SuccessScreenOutput.Exit -> sendOutput(TicketsSolutionOutput.Exit)
            is SuccessScreenOutput.ToolbarTitle -> sendOutput(TicketsSolutionOutput.SetTitle(event.title))
        }
    }

    private fun handleTicketsListOutput(event: TicketsListOutput) {
        when (event) {
            // ActivateTicketByNfc builds the same navigation that toNfcFlow would with
            // NfcFlow.ACTIVATION; UseTicket below takes the same action in USING mode.
            TicketsListOutput.NfcSettings -> toNfcSettings()
            is TicketsListOutput.ActivateTicketByNfc -> navigator?.navigateSafe(
                R.id.action_tickets_list_to_nfc_flow,
                NfcFlowFragment.createArgs(
                    ticket = event.ticket,
                    nfcFlow = NfcFlow.ACTIVATION
                )
            )
            is TicketsListOutput.ActivateTicket -> ticketsListToTerminalScan(event.ticket)
            is TicketsListOutput.ToolbarTitle -> sendOutput(TicketsSolutionOutput.SetTitle(event.title))
            is TicketsListOutput.ShowActivatedTicket -> ticketsListToActivatedTicket(event.ticket)
            is TicketsListOutput.UseTicket -> toNfcFlow(
                R.id.action_tickets_list_to_nfc_flow,
                event.ticket,
                NfcFlow.USING
            )
        }
    }

    private fun handleActivatedTicketOutput(event: ActivatedTicketOutput) {
        when (event) {
            is ActivatedTicketOutput.ReactivateByQr -> activatedTicketToScanTerminal(event.ticket)
            is ActivatedTicketOutput.ToolbarTitle -> sendOutput(TicketsSolutionOutput.SetTitle(event.title))
            // Unlike ActivateByNfc on the success screen, StartNfcFlow carries its own mode from
            // the screen.
            ActivatedTicketOutput.NfcSettings -> toNfcSettings()
            is ActivatedTicketOutput.StartNfcFlow -> toNfcFlow(
                R.id.action_activated_ticket_to_nfc_flow,
                event.ticket,
                event.nfcFlow
            )
            // With flowVariant TICKETS_LIST, exit returns to the previous screen inside this flow;
            // with BUY or SUCCESS, the host receives Exit instead.
            ActivatedTicketOutput.Exit -> if (flowVariant == FlowVariant.TICKETS_LIST) back() else sendOutput(
                TicketsSolutionOutput.Exit
            )
        }
    }

    private fun handleNfcFlowOutput(event: NfcFlowOutput) {
        when (event) {
            // Follows the same exit rule as the activated-ticket screen: TICKETS_LIST pops back,
            // and any other variant hands Exit to the host.
            NfcFlowOutput.Exit -> if (flowVariant == FlowVariant.TICKETS_LIST) back() else sendOutput(
                TicketsSolutionOutput.Exit
            )
            is NfcFlowOutput.OnNfcFlowSuccess -> {
                // The refresh is requested before navigating, so the list is asked to update even
                // though the user lands on the activated ticket.
                events.accept(TicketsListInput.UpdateTickets)
                nfcFlowToActivatedTicket(event.ticket)
            }
            is NfcFlowOutput.ToolbarTitle -> sendOutput(TicketsSolutionOutput.SetTitle(event.title))
        }
    }

    /**
     * Forwards the host's UpdateTickets input onto the relay as the tickets-list screen's own
     * UpdateTickets input.
     */
    override fun onInput(input: TicketsSolutionInput) {
        when (input) {
            TicketsSolutionInput.UpdateTickets -> events.accept(TicketsListInput.UpdateTickets)
        }
    }
}
