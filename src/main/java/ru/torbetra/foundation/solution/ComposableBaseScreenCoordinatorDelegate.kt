/*
 * Connects a screen's IO to solution-level navigation. onCreate starts collecting the screen's
 * output flow on the scope and passes each value to the subclass's handleScreenOutput. onInput
 * forwards each input through the same scope, and onDestroy cancels that scope. Calling onCreate
 * twice starts a second collector.
 */
package ru.torbetra.foundation.solution

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@Suppress("unused")
public abstract class ComposableBaseScreenCoordinatorDelegate<
    ScreenInput,
    ScreenOutput,
    SolutionOutput : Any,
    >(
    private val io: ComposableSolution.IO<ScreenInput, ScreenOutput>,
    protected val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
) {
    public abstract fun handleScreenOutput(
        screenOutput: ScreenOutput,
        solutionNavigator: ComposableSolution.Navigator,
        solutionOutputHandler: (SolutionOutput) -> Unit,
    )

    public fun onCreate(
        navigator: ComposableSolution.Navigator,
        solutionOutputHandler: (SolutionOutput) -> Unit,
    ) {
        scope.launch {
            io.outputFlow.collect {
                handleScreenOutput(it, navigator, solutionOutputHandler)
            }
        }
    }

    public fun onDestroy() {
        scope.cancel()
    }

    public fun onInput(
        input: ScreenInput,
    ) {
        scope.launch {
            io.input(input)
        }
    }
}
