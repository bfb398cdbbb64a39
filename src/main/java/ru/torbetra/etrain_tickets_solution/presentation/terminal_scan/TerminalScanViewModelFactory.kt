/*
 * Builds the terminal-scan view model from a fresh Dagger component, handing it the output
 * callback, tickets repository and stat manager on every create call.
 */
package ru.torbetra.etrain_tickets_solution.presentation.terminal_scan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.etrain_tickets_solution.di.scan.DaggerTerminalScanComponent
import ru.torbetra.etrain_tickets_solution.di.scan.TerminalScanComponent
import ru.torbetra.etrain_tickets_solution.di.scan.TerminalScanModule
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager
import ru.torbetra.etrain_tickets_solution_core.data.repository.TicketsRepository

class TerminalScanViewModelFactory(
    private val output: (TerminalScanOutput) -> Unit,
    private val ticketsRepository: TicketsRepository,
    private val ticketsStatManager: TicketsStatManager,
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; the unchecked cast to T always yields the component's viewModel.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        buildDI(output, ticketsRepository, ticketsStatManager).viewModel as T

    /**
     * Wires a new TerminalScanComponent with a new TerminalScanModule per call, so no component
     * instance is reused across create calls.
     */
    private fun buildDI(
        output: (TerminalScanOutput) -> Unit,
        ticketsRepository: TicketsRepository,
        ticketsStatManager: TicketsStatManager
    ): TerminalScanComponent =
        DaggerTerminalScanComponent.builder()
            .output(output)
            .ticketsRepository(ticketsRepository)
            .statManager(ticketsStatManager)
            .terminalScanModule(TerminalScanModule())
            .build()
}
