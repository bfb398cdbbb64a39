/*
 * Binds UpdateTicketInteractor to UpdateTicketInteractorImpl, scoped so that every injection point
 * in one FlowComponent shares a single instance.
 */
package ru.torbetra.etrain_tickets_solution.di

import dagger.Binds
import dagger.Module

import ru.torbetra.etrain_foundation.SolutionScope
import ru.torbetra.etrain_tickets_solution.domain.interactor.UpdateTicketInteractor
import ru.torbetra.etrain_tickets_solution.domain.interactor.UpdateTicketInteractorImpl

@Module
interface UpdateTicketInteractorModule {

    @Binds
    @SolutionScope
    fun bindUpdateTicketInteractor(impl: UpdateTicketInteractorImpl): UpdateTicketInteractor
}
