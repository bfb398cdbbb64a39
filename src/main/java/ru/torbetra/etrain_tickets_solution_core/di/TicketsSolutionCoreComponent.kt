/*
 * Declares the Dagger component that joins the core modules with dependencies supplied by the host
 * app, and exposes the result through TicketsSolutionCoreApi.
 */
package ru.torbetra.etrain_tickets_solution_core.di

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        TicketsSolutionCoreModule::class,
        CppkNfcDelegateModule::class
    ],
    dependencies = [
        TicketsSolutionCoreDependencies::class
    ]
)
internal interface TicketsSolutionCoreComponent : TicketsSolutionCoreApi {

    companion object {
        /**
         * Each call builds a new graph, so singleton instances are shared only within one returned
         * component.
         */
        fun build(dependencies: TicketsSolutionCoreDependencies): TicketsSolutionCoreComponent {
            return DaggerTicketsSolutionCoreComponent
                .builder()
                .ticketsSolutionCoreDependencies(dependencies)
                .build()
        }
    }
}
