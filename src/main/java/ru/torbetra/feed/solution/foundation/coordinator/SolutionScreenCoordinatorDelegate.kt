package ru.torbetra.feed.solution.foundation.coordinator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.Solution

/**
 * Connects a screen's input/output contract to navigation. onCreate starts a coroutine in the
 * given scope that hands each screen output to the subclass's handleScreenOutput. onInput passes
 * input straight to the screen, and onDestroy stops the relay.
 */
abstract class SolutionScreenCoordinatorDelegate<Input, Output, SolutionOutput>(
    private val coroutineScope: CoroutineScope,
    private val inputOutput: SolutionScreenInputOutput<Input, Output>
) : SolutionCoordinatorDelegate<Input, Output, SolutionOutput> {
    
    /**
     * Holds the relay started by the latest onCreate and stays null until the first call.
     */
    private var outputHandlerJob: Job? = null
    
    override fun onCreate(
        navigator: Solution.Navigator,
        solutionOutputHandler: (SolutionOutput) -> Unit
    ) {
        // Only one output listener is active at a time
        outputHandlerJob?.cancel()
        outputHandlerJob = coroutineScope.launch {
            // The loop runs until the source is exhausted or the job is cancelled.
            for (output in inputOutput.listenOutput()) {
                handleScreenOutput(output, navigator, solutionOutputHandler)
            }
        }
    }
    
    override fun onDestroy() {
        // The job reference is kept after cancelling, and a later onCreate cancelling it again
        // does no harm.
        outputHandlerJob?.cancel()
    }
    
    override fun onInput(input: Input) {
        inputOutput.input(input)
    }
    
    protected abstract fun handleScreenOutput(
        output: Output,
        navigator: Solution.Navigator,
        solutionOutputHandler: (SolutionOutput) -> Unit
    )
}
