/*
 * Supplies the tickets list screen's graph: a TicketListConstructorImpl goes into a
 * TicketsListInteractorImpl together with both repositories and the order mapper, and that
 * interactor plus the input stream, output callback and stat manager build the
 * TicketsListViewModel. Each binding is ScreenScope, so one component creates each object at most
 * once.
 */
package ru.torbetra.etrain_tickets_solution.di.tickets_list

import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import ru.torbetra.etrain_foundation.ScreenScope
import ru.torbetra.etrain_tickets_solution.domain.TicketListConstructor
import ru.torbetra.etrain_tickets_solution.domain.TicketListConstructorImpl
import ru.torbetra.etrain_tickets_solution.domain.interactor.TicketsListInteractor
import ru.torbetra.etrain_tickets_solution.domain.interactor.TicketsListInteractorImpl
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.TicketsListInput
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.TicketsListOutput
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.TicketsListViewModel
import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsOrderMapper
import ru.torbetra.etrain_tickets_solution_core.data.repository.OrdersRepository
import ru.torbetra.etrain_tickets_solution_core.data.repository.TicketsRepository

@Module
class TicketsListModule {

    /**
     * Arguments go in the order TicketsListViewModel's constructor takes them: input, output,
     * interactor, stat manager.
     */
    @Provides
    @ScreenScope
    fun provideVm(
        input: Observable<TicketsListInput>,
        output: (TicketsListOutput) -> Unit,
        ticketsListInteractor: TicketsListInteractor,
        ticketsStatManager: TicketsStatManager
    ) =
        TicketsListViewModel(
            input,
            output,
            ticketsListInteractor,
            ticketsStatManager
        )

    /**
     * Same wiring as SuccessModule.provideInteractor, so both screens get the same interactor
     * type, each with its own instance per component.
     */
    @Provides
    @ScreenScope
    fun provideTicketListInteractor(
        ordersRepository: OrdersRepository,
        ticketsRepo: TicketsRepository,
        ticketListConstructor: TicketListConstructor,
        ticketsOrderMapper: TicketsOrderMapper
    ): TicketsListInteractor =
        TicketsListInteractorImpl(
            ordersRepository,
            ticketsRepo,
            ticketListConstructor,
            ticketsOrderMapper
        )

    /**
     * Consumed by provideTicketListInteractor; the component exposes no getter for it.
     */
    @Provides
    @ScreenScope
    fun provideTicketsListConstructor(): TicketListConstructor = TicketListConstructorImpl()
}
