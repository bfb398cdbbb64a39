/*
 * Declares a fragment type with no members of its own, which only binds the generic flow container
 * to TicketsSolutionInput and TicketsSolutionOutput.
 */
package ru.torbetra.etrain_tickets_solution.presentation

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import ru.torbetra.etrain_foundation.Solution
import ru.torbetra.etrain_tickets_solution.TicketsSolutionInput
import ru.torbetra.etrain_tickets_solution.TicketsSolutionOutput

/**
 * The factory, graph id and optional start destination and arguments go unchanged to the base
 * class; both optional values are null unless given.
 */
class SuccessFlowContainerFragment(
    flowFactory: ViewModelProvider.Factory,
    graphId: Int,
    startDestination: Int? = null,
    initialArgs: Bundle? = null
) : Solution.FlowContainerFragment<TicketsSolutionInput, TicketsSolutionOutput>(
    flowFactory,
    graphId,
    startDestination,
    initialArgs
)
