/*
 * Builds the three container fragments of the tickets solution and the argument bundles their
 * flows start from. All three share one navigation graph but start at different destinations. Each
 * fragment gets its own TicketsSolutionFlowFactory, which carries a FlowVariant plus the shared
 * dependencies, so the view model created inside it knows which flow it serves.
 */
package ru.torbetra.etrain_tickets_solution

import android.os.Bundle

import com.jakewharton.rxrelay2.PublishRelay

import ru.torbetra.etrain_tickets_solution.presentation.BuyFlowContainerFragment
import ru.torbetra.etrain_tickets_solution.presentation.SuccessFlowContainerFragment
import ru.torbetra.etrain_tickets_solution.presentation.TicketsFlowContainerFragment
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentData
import ru.torbetra.etrains_tickets_solution.R

class TicketsSolutionFactory(
    val dependencies: TicketsSolutionDependencies
) {

    /**
     * The buy flow starts at the payment destination; its matching initial arguments come from
     * makeBuyInitialArgs.
     */
    fun makeBuyFlow(): BuyFlowContainerFragment {
        return BuyFlowContainerFragment(
            flowFactory = TicketsSolutionFlowFactory(
                flowVariant = FlowVariant.BUY,
                dependencies = dependencies
            ),
            graphId = R.navigation.tickets_solution_graph,
            startDestination = R.id.payment
        )
    }

    fun makeSuccessFlow(): SuccessFlowContainerFragment {
        return SuccessFlowContainerFragment(
            flowFactory = TicketsSolutionFlowFactory(
                flowVariant = FlowVariant.SUCCESS,
                dependencies = dependencies
            ),
            graphId = R.navigation.tickets_solution_graph,
            startDestination = R.id.success
        )
    }

    /**
     * Only this flow is given an input stream: copy replaces input with the given relay and leaves
     * the stored dependencies untouched.
     */
    fun makeTicketsFlow(input: PublishRelay<TicketsSolutionInput>): TicketsFlowContainerFragment {
        return TicketsFlowContainerFragment(
            flowFactory = TicketsSolutionFlowFactory(
                flowVariant = FlowVariant.TICKETS_LIST,
                dependencies = dependencies.copy(
                    input = input
                )
            ),
            graphId = R.navigation.tickets_solution_graph,
            startDestination = R.id.tickets_list
        )
    }

    companion object {

        private const val ARG_TICKET = "arg_ticket"

        /**
         * Nests the payment data in an inner bundle stored under INITIAL_ARGS, so the outer bundle
         * holds only that one key. A reader must look up INITIAL_ARGS first and then payment_data.
         */
        fun makeBuyInitialArgs(orderPaymentData: OrderPaymentData): Bundle {
            return Bundle().apply {
                putBundle(
                    "INITIAL_ARGS",
                    Bundle().apply {
                        putParcelable("payment_data", orderPaymentData)
                    }
                )
            }
        }

        /**
         * Uses the same layout as makeBuyInitialArgs, with the ticket stored under ARG_TICKET
         * inside INITIAL_ARGS.
         */
        fun makeSuccessInitialArgs(ticket: Ticket): Bundle {
            return Bundle().apply {
                putBundle(
                    "INITIAL_ARGS",
                    Bundle().apply {
                        putParcelable(ARG_TICKET, ticket)
                    }
                )
            }
        }

    }

}
