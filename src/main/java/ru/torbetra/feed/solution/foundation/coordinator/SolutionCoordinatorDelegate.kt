/*
 * Defines a coordinator lifecycle: create with navigator and output callback, pass input, then
 * destroy.
 */
package ru.torbetra.feed.solution.foundation.coordinator

import ru.torbetra.foundation.solution.Solution

interface SolutionCoordinatorDelegate<Input, Output, SolutionOutput> {
    
    fun onCreate(
        navigator: Solution.Navigator,
        solutionOutputHandler: (SolutionOutput) -> Unit
    )
    
    fun onDestroy()
    
    fun onInput(input: Input)
}
