/*
 * Screen-scoped Dagger component whose builder takes the output callback, tickets repository and
 * stat manager as bound instances, plus a TerminalScanModule. It exposes the TerminalScanViewModel
 * built from them. Because the module's provider is also ScreenScope, repeated reads of viewModel
 * on one component return the same instance.
 */
package ru.torbetra.etrain_tickets_solution.di.scan

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.etrain_foundation.ScreenScope
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager
import ru.torbetra.etrain_tickets_solution.presentation.terminal_scan.TerminalScanOutput
import ru.torbetra.etrain_tickets_solution.presentation.terminal_scan.TerminalScanViewModel
import ru.torbetra.etrain_tickets_solution_core.data.repository.TicketsRepository

@ScreenScope
@Component(modules = [TerminalScanModule::class])
interface TerminalScanComponent {
    val viewModel: TerminalScanViewModel

    @Component.Builder
    interface Builder {
        fun build(): TerminalScanComponent

        @BindsInstance
        fun output(output: (TerminalScanOutput) -> Unit): Builder

        @BindsInstance
        fun ticketsRepository(ticketsRepository: TicketsRepository): Builder

        @BindsInstance
        fun statManager(ticketsStatManager: TicketsStatManager): Builder

        fun terminalScanModule(terminalScanModule: TerminalScanModule): Builder
    }
}
