/*
 * Coordinates the account-share dialog solution. On creation it starts a coroutine on the main
 * dispatcher that reads screen outputs from the injected channel and turns each one into a
 * solution output, delivered through onOutput. Inputs and clearing are ignored, and onDestroy
 * stops the reader.
 */
package ru.torbetra.tutu_id_ui.solution.account_dialog.coordinator

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.tutu_id_ui.presentation.account_dialog.AccountShareDialogScreenOutput
import ru.torbetra.tutu_id_ui.solution.account_dialog.AccountShareDialogSolutionInput
import ru.torbetra.tutu_id_ui.solution.account_dialog.AccountShareDialogSolutionOutput

@SolutionScope
internal class AccountShareDialogSolutionCoordinator @Inject constructor(
    private val accountShareDialogScreenOutput: Channel<AccountShareDialogScreenOutput>,
    private val dispatchersProvider: DispatchersProvider
) : Solution.Coordinator<AccountShareDialogSolutionInput, AccountShareDialogSolutionOutput> {

    override var navigator: Solution.Navigator? = null
    override var onOutput: ((AccountShareDialogSolutionOutput) -> Unit)? = null

    /**
     * Handle to the channel reader, kept so that a later onCreate or onDestroy can cancel it,
     * since the global scope has no parent to cancel it through.
     */
    private var outputHandlerJob: Job? = null

    override fun onClear() = Unit

    override fun onCreate() {
        // Cancels any earlier reader first, so a repeated onCreate never leaves two coroutines
        // receiving from one channel, which would split the outputs between them.
        outputHandlerJob?.cancel()
        outputHandlerJob = AccountShareDialogSolutionCoordinatorScope.launch(dispatchersProvider.main) {
            for (output in accountShareDialogScreenOutput) {
                handleScreenOutput(output)
            }
        }
    }

    override fun onDestroy() {
        outputHandlerJob?.cancel()
    }

    override fun onInput(input: AccountShareDialogSolutionInput) = Unit

    private fun handleScreenOutput(screenOutput: AccountShareDialogScreenOutput) {
        when (screenOutput) {
            // If onOutput is still null here, the close event is dropped, not queued.
            AccountShareDialogScreenOutput.OnClose -> onOutput?.invoke(AccountShareDialogSolutionOutput.OnClose)
        }
    }
}
