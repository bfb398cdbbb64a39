/*
 * Binds the generic Solution.IO to the hotels selection's input and output types.
 */
package ru.torbetra.hotels_selection.contract

import ru.torbetra.foundation.solution.Solution

class HotelsSelectionSolutionIO: Solution.IO<HotelsSelectionInput, HotelsSelectionOutput>()
