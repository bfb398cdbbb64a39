/*
 * Binds Solution.IO to Nothing, a type with no values, and to TransportSelectionOutput events.
 */
package ru.torbetra.transport_selection.contract

import ru.torbetra.foundation.solution.Solution

class TransportSelectionSolutionIO : Solution.IO<Nothing, TransportSelectionOutput>()
