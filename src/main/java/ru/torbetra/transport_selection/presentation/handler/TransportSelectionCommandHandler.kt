/*
 * Turns each TransportSelectionCommand into a flow of domain events. The GetOffers command asks
 * the repository for offers with its request data, wraps the stream as Resource values, and emits
 * each value as an OffersReceived event for the domain reducer. The io dispatcher is handed to
 * DefaultCommandHandler, and no state is kept between commands.
 */
package ru.torbetra.transport_selection.presentation.handler

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.torbetra.foundation.presentation.elm.DefaultCommandHandler
import ru.torbetra.foundation.presentation.elm.asResource
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.transport_selection.domain.TransportSelectionRepository
import ru.torbetra.transport_selection.presentation.reducer.TransportSelectionCommand
import ru.torbetra.transport_selection.presentation.reducer.TransportSelectionEvent

class TransportSelectionCommandHandler @Inject constructor(
    dispatcherProvider: DispatchersProvider,
    private val transportSelectionRepository: TransportSelectionRepository,
) : DefaultCommandHandler<TransportSelectionEvent, TransportSelectionCommand>(
    dispatcherProvider.io,
) {
    override fun handleCommand(command: TransportSelectionCommand): Flow<TransportSelectionEvent.Domain> {
        // The when must cover every command subtype, so adding a command fails to compile until it
        // gets a branch here.
        return when (command) {
            is TransportSelectionCommand.GetOffers -> handleGetOffers(command)
        }
    }

    private fun handleGetOffers(
        command: TransportSelectionCommand.GetOffers
    ): Flow<TransportSelectionEvent.Domain> {
        return transportSelectionRepository.getTransportOffers(
            command.requestData
        ).asResource().map {
            TransportSelectionEvent.Domain.OffersReceived(it)
        }
    }
}
