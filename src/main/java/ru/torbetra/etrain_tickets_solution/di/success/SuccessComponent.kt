/*
 * Dagger component for the success screen: the caller hands in the output callback, both
 * repositories, the order mapper and the stat manager as instances, and SuccessModule turns them
 * into a ScreenScope SuccessFragmentViewModel reached through getViewModel. Every instance setter
 * must be called before build(), or Dagger's generated builder throws.
 */
package ru.torbetra.etrain_tickets_solution.di.success

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.etrain_foundation.ScreenScope
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager
import ru.torbetra.etrain_tickets_solution.presentation.success.SuccessFragmentViewModel
import ru.torbetra.etrain_tickets_solution.presentation.success.SuccessScreenOutput
import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsOrderMapper
import ru.torbetra.etrain_tickets_solution_core.data.repository.OrdersRepository
import ru.torbetra.etrain_tickets_solution_core.data.repository.TicketsRepository

@Component(
    modules = [
        SuccessModule::class
    ]
)
@ScreenScope
interface SuccessComponent {

    /**
     * Scoped to ScreenScope, so repeated calls on one component instance return the same view
     * model.
     */
    fun getViewModel(): SuccessFragmentViewModel

    @Component.Builder
    interface Builder {
        fun build(): SuccessComponent

        @BindsInstance
        fun output(output: (SuccessScreenOutput) -> Unit): Builder

        @BindsInstance
        fun ticketsRepository(ticketsRepository: TicketsRepository): Builder

        @BindsInstance
        fun ordersRepository(ordersRepository: OrdersRepository): Builder

        @BindsInstance
        fun ticketsOrderMapper(ticketsOrderMapper: TicketsOrderMapper): Builder

        @BindsInstance
        fun statManager(ticketsStatManager: TicketsStatManager): Builder

        /**
         * May be skipped, since Dagger creates SuccessModule itself through its no-arg
         * constructor.
         */
        fun successModule(successModule: SuccessModule): Builder
    }
}
