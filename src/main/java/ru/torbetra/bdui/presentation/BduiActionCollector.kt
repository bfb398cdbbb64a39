/*
 * Adapts a flow of Action and UUID pairs to the view model by unpacking each emitted pair and
 * passing both parts to handleAction.
 */
package ru.torbetra.bdui.presentation

import java.util.UUID

import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.bdui.domain.models.Action

internal class BduiActionCollector(private val viewModel: BduiViewModel) : FlowCollector<Pair<Action, UUID>> {
    override suspend fun emit(value: Pair<Action, UUID>) {
        viewModel.handleAction(value.first, value.second)
    }
}
