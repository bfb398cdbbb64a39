/*
 * Builds the success screen's object graph: provideTicketsListConstructor feeds provideInteractor,
 * and that interactor goes into provideVm together with the bound output callback and stat
 * manager. All three bindings are ScreenScope, so one component creates each object at most once
 * and the view model gets the component's single interactor.
 */
package ru.torbetra.etrain_tickets_solution.di.success

import dagger.Module
import dagger.Provides
import ru.torbetra.etrain_foundation.ScreenScope
import ru.torbetra.etrain_tickets_solution.domain.TicketListConstructor
import ru.torbetra.etrain_tickets_solution.domain.TicketListConstructorImpl
import ru.torbetra.etrain_tickets_solution.domain.interactor.TicketsListInteractor
import ru.torbetra.etrain_tickets_solution.domain.interactor.TicketsListInteractorImpl
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager
import ru.torbetra.etrain_tickets_solution.presentation.success.SuccessFragmentViewModel
import ru.torbetra.etrain_tickets_solution.presentation.success.SuccessScreenOutput
import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsOrderMapper
import ru.torbetra.etrain_tickets_solution_core.data.repository.OrdersRepository
import ru.torbetra.etrain_tickets_solution_core.data.repository.TicketsRepository

@Module
class SuccessModule {

    /**
     * The return type is inferred, so the binding is for SuccessFragmentViewModel itself, which is
     * what SuccessComponent.getViewModel asks for.
     */
    @Provides
    @ScreenScope
    fun provideVm(
        output: (SuccessScreenOutput) -> Unit,
        successInteractor: TicketsListInteractor,
        ticketsStatManager: TicketsStatManager
    ) =
        SuccessFragmentViewModel(output, successInteractor, ticketsStatManager)

    /**
     * Uses the same TicketsListInteractorImpl as the tickets list screen; the repositories and
     * mapper come from the component builder, the list constructor from the provider below.
     */
    @Provides
    @ScreenScope
    fun provideInteractor(
        ordersRepository: OrdersRepository,
        ticketsRepository: TicketsRepository,
        ticketListConstructor: TicketListConstructor,
        ticketsOrderMapper: TicketsOrderMapper
    ): TicketsListInteractor = TicketsListInteractorImpl(
        ordersRepository,
        ticketsRepository,
        ticketListConstructor,
        ticketsOrderMapper
    )

    @Provides
    @ScreenScope
    fun provideTicketsListConstructor(): TicketListConstructor = TicketListConstructorImpl()
}
