/*
 * Assembles the tickets solution flow as one scoped Dagger graph. It combines a bound Android
 * Context, two dependency objects and four modules. Dagger exposes the getters of the dependency
 * objects as bindings, so TicketsSolutionFlowDependencies.themeProvider can satisfy
 * BduiTicketsScreenModule. SolutionScope bindings live as long as the built component.
 */
package ru.torbetra.etrain_tickets_solution.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.etrain_foundation.Solution
import ru.torbetra.etrain_foundation.SolutionScope
import ru.torbetra.etrain_tickets_solution.TicketsSolutionInput
import ru.torbetra.etrain_tickets_solution.TicketsSolutionOutput
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreApi

@SolutionScope
@Component(
    dependencies = [TicketsSolutionCoreApi::class, TicketsSolutionFlowDependencies::class],
    modules = [
        TicketsSolutionFlowModule::class,
        UpdateTicketInteractorModule::class,
        TicketsListInteractorModule::class,
        BduiTicketsScreenModule::class
    ]
)
interface FlowComponent {

    val flow: Solution.Flow<TicketsSolutionInput, TicketsSolutionOutput>

    /**
     * All three arguments are required. Each build call creates a fresh graph with its own scoped
     * instances.
     */
    @Component.Factory
    interface Builder {
        fun build(
            @BindsInstance context: Context,
            ticketsSolutionCoreApi: TicketsSolutionCoreApi,
            ticketsSolutionFlowDependencies: TicketsSolutionFlowDependencies
        ): FlowComponent
    }
}
