/*
 * Runs the screen's state machine. It starts from a Loading state, issues the first offers
 * request, and routes each later event by its group to the UI or domain reducer, returning that
 * reducer's Update unchanged.
 */
package ru.torbetra.transport_selection.presentation.reducer

import javax.inject.Inject

import ru.torbetra.foundation.presentation.elm.Reducer
import ru.torbetra.foundation.presentation.elm.Update
import ru.torbetra.transport_selection.contract.TransportSelectionConfig
import ru.torbetra.transport_selection.contract.TransportSelectionSearchParams

class TransportSelectionReducer @Inject constructor(
    private val domainReducer: TransportSelectionDomainReducer,
    private val uiReducer: TransportSelectionUiReducer,
    private val config: TransportSelectionConfig
) : Reducer<
        TransportSelectionEvent,
        TransportSelectionScreenState,
        TransportSelectionSideEffect,
        TransportSelectionCommand
        > {

    override val state: TransportSelectionScreenState = TransportSelectionScreenState()

    // Only RequestData search params start a fetch; for any other kind of params this list is
    // empty, so no offers are requested here and the state keeps Resource.Loading until another
    // event changes it.
    override val commands: List<TransportSelectionCommand> = buildList {
        (config.searchParams as? TransportSelectionSearchParams.RequestData)?.let {
            add(TransportSelectionCommand.GetOffers(it))
        }
    }

    override fun reduce(
        state: TransportSelectionScreenState,
        event: TransportSelectionEvent
    ): Update<
            TransportSelectionScreenState,
            TransportSelectionSideEffect,
            TransportSelectionCommand
            > {
        return when (event) {
            is TransportSelectionEvent.Ui -> uiReducer.buildUpdate(state, event)
            is TransportSelectionEvent.Domain -> domainReducer.buildUpdate(state, event)
        }
    }
}
