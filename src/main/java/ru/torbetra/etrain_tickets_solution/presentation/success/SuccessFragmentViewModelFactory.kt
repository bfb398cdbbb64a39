/*
 * Builds the success screen's view model through a Dagger component. create hands the output
 * callback, both repositories, the order mapper and the stat manager to the component builder,
 * then returns the view model the component provides. Each create call builds a new component, so
 * nothing is shared between calls here.
 */
package ru.torbetra.etrain_tickets_solution.presentation.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.etrain_tickets_solution.di.success.DaggerSuccessComponent
import ru.torbetra.etrain_tickets_solution.di.success.SuccessComponent
import ru.torbetra.etrain_tickets_solution.di.success.SuccessModule
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager
import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsOrderMapper
import ru.torbetra.etrain_tickets_solution_core.data.repository.OrdersRepository
import ru.torbetra.etrain_tickets_solution_core.data.repository.TicketsRepository

class SuccessFragmentViewModelFactory(
    private val output: (SuccessScreenOutput) -> Unit,
    private val ticketsRepository: TicketsRepository,
    private val ticketsOrderMapper: TicketsOrderMapper,
    private val ordersRepository: OrdersRepository,
    private val ticketsStatManager: TicketsStatManager,
) : ViewModelProvider.Factory {

    /**
     * modelClass is not read; whatever class is requested, the result is the component's viewModel
     * cast to T.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        buildDI(
            output,
            ticketsStatManager,
            ticketsRepository,
            ticketsOrderMapper,
            ordersRepository
        ).viewModel as T

    /**
     * The builder setters are named, so the order of calls does not matter; each parameter has its
     * own type, so a swapped argument fails to compile.
     */
    private fun buildDI(
        output: (SuccessScreenOutput) -> Unit,
        ticketsStatManager: TicketsStatManager,
        ticketsRepository: TicketsRepository,
        ticketsOrderMapper: TicketsOrderMapper,
        ordersRepository: OrdersRepository
    ): SuccessComponent =
        DaggerSuccessComponent.builder()
            .output(output)
            .statManager(ticketsStatManager)
            .ordersRepository(ordersRepository)
            .ticketsRepository(ticketsRepository)
            .ticketsOrderMapper(ticketsOrderMapper)
            .successModule(SuccessModule())
            .build()
}
