/*
 * Maps the ticket list interactor, builder and sorter interfaces to their Impl classes, which
 * Dagger must be able to create. Injecting an interface then yields its Impl. SolutionScope on
 * each binding gives one shared instance per component.
 */
package ru.torbetra.etrain_tickets_solution.di

import dagger.Binds
import dagger.Module

import ru.torbetra.etrain_foundation.SolutionScope
import ru.torbetra.etrain_tickets_solution.domain.TicketListBuilder
import ru.torbetra.etrain_tickets_solution.domain.TicketListBuilderImpl
import ru.torbetra.etrain_tickets_solution.domain.TicketListSorter
import ru.torbetra.etrain_tickets_solution.domain.TicketListSorterImpl
import ru.torbetra.etrain_tickets_solution.domain.interactor.TicketsListInteractor
import ru.torbetra.etrain_tickets_solution.domain.interactor.TicketsListInteractorImpl

@Module
interface TicketsListInteractorModule {

    /**
     * Every injection of TicketsListInteractor in one component receives the same object.
     */
    @Binds
    @SolutionScope
    fun bindTicketsListInteractor(impl: TicketsListInteractorImpl): TicketsListInteractor

    /**
     * Shared across the component like the interactor binding.
     */
    @Binds
    @SolutionScope
    fun bindTicketListBuilder(impl: TicketListBuilderImpl): TicketListBuilder

    /**
     * Shared across the component like the interactor binding.
     */
    @Binds
    @SolutionScope
    fun bindTicketListSorter(impl: TicketListSorterImpl): TicketListSorter
}
