/*
 * Builds the tickets-list view model from a new Dagger component that receives an input event
 * stream, the output callback, both repositories, the order mapper and the stat manager. Unlike
 * the other values, input and output reach the builder straight from the fields rather than
 * through buildDI's parameters.
 */
package ru.torbetra.etrain_tickets_solution.presentation.tickets_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import ru.torbetra.etrain_tickets_solution.di.tickets_list.DaggerTicketsListComponent
import ru.torbetra.etrain_tickets_solution.di.tickets_list.TicketsListComponent
import ru.torbetra.etrain_tickets_solution.di.tickets_list.TicketsListModule
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager
import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsOrderMapper
import ru.torbetra.etrain_tickets_solution_core.data.repository.OrdersRepository
import ru.torbetra.etrain_tickets_solution_core.data.repository.TicketsRepository

class TicketsListViewModelFactory(
    private val input: Observable<TicketsListInput>,
    private val output: (TicketsListOutput) -> Unit,
    private val ordersRepository: OrdersRepository,
    private val ticketsRepository: TicketsRepository,
    private val ticketsOrderMapper: TicketsOrderMapper,
    private val ticketsStatManager: TicketsStatManager,
) : ViewModelProvider.Factory {

    /**
     * modelClass is not read; the component's viewModel is returned cast to T for every requested
     * class.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        buildDI(
            ticketsStatManager,
            ordersRepository,
            ticketsRepository,
            ticketsOrderMapper
        ).viewModel as T

    /**
     * Every call creates a separate component and TicketsListModule, and the same input Observable
     * instance is given to each of them.
     */
    private fun buildDI(
        ticketsStatManager: TicketsStatManager,
        ordersRepository: OrdersRepository,
        ticketsRepository: TicketsRepository,
        ticketsOrderMapper: TicketsOrderMapper
    ): TicketsListComponent =
        DaggerTicketsListComponent.builder()
            .input(input)
            .output(output)
            .statManager(ticketsStatManager)
            .ordersRepository(ordersRepository)
            .ticketsRepository(ticketsRepository)
            .ticketsOrderMapper(ticketsOrderMapper)
            .ticketsListModule(TicketsListModule())
            .build()
}
