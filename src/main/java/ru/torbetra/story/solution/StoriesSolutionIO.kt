/*
 * A typed channel that carries stories inputs and outputs between the host and the solution.
 */
package ru.torbetra.story.solution

import ru.torbetra.foundation.solution.Solution

class StoriesSolutionIO : Solution.IO<StoriesSolutionInput, StoriesSolutionOutput>()
