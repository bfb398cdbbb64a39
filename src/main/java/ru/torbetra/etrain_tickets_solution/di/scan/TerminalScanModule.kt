/*
 * Dagger module that builds TerminalScanViewModel from the three instances bound in
 * TerminalScanComponent's builder.
 */
package ru.torbetra.etrain_tickets_solution.di.scan

import dagger.Module
import dagger.Provides
import ru.torbetra.etrain_foundation.ScreenScope
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager
import ru.torbetra.etrain_tickets_solution.presentation.terminal_scan.TerminalScanOutput
import ru.torbetra.etrain_tickets_solution.presentation.terminal_scan.TerminalScanViewModel
import ru.torbetra.etrain_tickets_solution_core.data.repository.TicketsRepository

@Module
class TerminalScanModule {

    /**
     * Dagger resolves output by its exact function type, so this parameter must keep the same type
     * as the builder's output binding. ScreenScope caches the result per component.
     */
    @Provides
    @ScreenScope
    fun provideVm(
        output: (TerminalScanOutput) -> Unit,
        ticketsRepo: TicketsRepository,
        ticketsStatManager: TicketsStatManager,
    ): TerminalScanViewModel = TerminalScanViewModel(
        output = output,
        ticketsRepository = ticketsRepo,
        ticketsStatManager = ticketsStatManager,
    )

}
