/*
 * Applies domain events to screen state. Each OffersReceived replaces the stored offers resource
 * with the one it carries, so every new emission from the handler's flow overwrites the previous
 * one.
 */
package ru.torbetra.transport_selection.presentation.reducer

import javax.inject.Inject

import ru.torbetra.foundation.presentation.elm.ReducerDsl

class TransportSelectionDomainReducer @Inject constructor() : ReducerDsl<
        TransportSelectionEvent.Domain,
        TransportSelectionScreenState,
        TransportSelectionSideEffect,
        TransportSelectionCommand
        >() {

    override fun reduce(
        state: TransportSelectionScreenState,
        event: TransportSelectionEvent.Domain
    ) {
        return when (event) {
            is TransportSelectionEvent.Domain.OffersReceived -> reduceOffersReceived(event)
        }
    }

    private fun reduceOffersReceived(
        event: TransportSelectionEvent.Domain.OffersReceived
    ) {
        // The state block runs copy on the current state, leaving any other fields unchanged.
        state {
            copy(
                transportSelectionModelResource = event.resource
            )
        }
    }
}
