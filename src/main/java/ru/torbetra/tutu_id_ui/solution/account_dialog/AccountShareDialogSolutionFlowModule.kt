/*
 * Dagger module that supplies a buffered screen-output channel and the Solution.Flow joining the
 * fragment factory, the coordinator, the input stream and the output handler.
 */
package ru.torbetra.tutu_id_ui.solution.account_dialog

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_ui.presentation.account_dialog.AccountShareDialogScreenOutput
import ru.torbetra.tutu_id_ui.solution.account_dialog.coordinator.AccountShareDialogSolutionCoordinator

@Module
internal class AccountShareDialogSolutionFlowModule {

    /**
     * Scoped, so every consumer inside one component receives the same channel; BUFFERED uses the
     * library's default capacity, so sends suspend only once the buffer is full.
     */
    @SolutionScope
    @Provides
    fun provideAccountShareDialogScreenOutput(): Channel<AccountShareDialogScreenOutput> =
        Channel(
            capacity = Channel.BUFFERED
        )

    @SolutionScope
    @Provides
    fun provideFlow(
        fragmentFactory: AccountShareDialogSolutionFragmentFactory,
        coordinator: AccountShareDialogSolutionCoordinator,
        inputStream: MutableSharedFlow<AccountShareDialogSolutionInput>,
        outputHandler: @JvmSuppressWildcards (AccountShareDialogSolutionOutput) -> Unit,
    ): Solution.Flow<AccountShareDialogSolutionInput, AccountShareDialogSolutionOutput> =
        Solution.Flow(
            fragmentFactory = fragmentFactory,
            coordinator = coordinator,
            input = inputStream,
            output = outputHandler,
        )
}
