/*
 * Dagger component for the tickets list screen, built like SuccessComponent but also taking an
 * Observable of TicketsListInput for the view model. The builder's instances and
 * TicketsListModule's bindings together yield a ScreenScope TicketsListViewModel returned by
 * getViewModel.
 */
package ru.torbetra.etrain_tickets_solution.di.tickets_list

import dagger.BindsInstance
import dagger.Component
import io.reactivex.Observable
import ru.torbetra.etrain_foundation.ScreenScope
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.TicketsListInput
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.TicketsListOutput
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.TicketsListViewModel
import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsOrderMapper
import ru.torbetra.etrain_tickets_solution_core.data.repository.OrdersRepository
import ru.torbetra.etrain_tickets_solution_core.data.repository.TicketsRepository

@Component(
    modules = [
        TicketsListModule::class
    ]
)
@ScreenScope
interface TicketsListComponent {

    fun getViewModel(): TicketsListViewModel

    @Component.Builder
    interface Builder {
        fun build(): TicketsListComponent

        /**
         * Passed as is to TicketsListViewModel in TicketsListModule.provideVm; build() throws if
         * this or any other instance setter was not called.
         */
        @BindsInstance
        fun input(input: Observable<TicketsListInput>): Builder

        @BindsInstance
        fun output(output: (TicketsListOutput) -> Unit): Builder

        @BindsInstance
        fun ticketsRepository(ticketsRepository: TicketsRepository): Builder

        @BindsInstance
        fun ordersRepository(ordersRepository: OrdersRepository): Builder

        @BindsInstance
        fun ticketsOrderMapper(ticketsOrderMapper: TicketsOrderMapper): Builder

        @BindsInstance
        fun statManager(ticketsStatManager: TicketsStatManager): Builder

        /**
         * May be omitted, since Dagger creates the module through its no-arg constructor.
         */
        fun ticketsListModule(ticketsListModule: TicketsListModule): Builder
    }
}
