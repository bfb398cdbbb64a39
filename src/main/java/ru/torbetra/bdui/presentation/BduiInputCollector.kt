/*
 * Forwards each BduiSolutionInput collected from a flow straight to the view model's
 * handleBduiInput, with no filtering or conversion.
 */
package ru.torbetra.bdui.presentation

import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.bdui.solution.BduiSolutionInput

internal class BduiInputCollector(private val viewModel: BduiViewModel) : FlowCollector<BduiSolutionInput> {
    override suspend fun emit(value: BduiSolutionInput) {
        viewModel.handleBduiInput(value)
    }
}
