package ru.torbetra.transport_selection.presentation.store

import javax.inject.Inject

import ru.torbetra.foundation.presentation.elm.StoreFactory
import ru.torbetra.transport_selection.presentation.analytics.TransportSelectionScreenAnalyticsHandler
import ru.torbetra.transport_selection.presentation.handler.TransportSelectionCommandHandler
import ru.torbetra.transport_selection.presentation.reducer.TransportSelectionCommand
import ru.torbetra.transport_selection.presentation.reducer.TransportSelectionEvent
import ru.torbetra.transport_selection.presentation.reducer.TransportSelectionReducer
import ru.torbetra.transport_selection.presentation.reducer.TransportSelectionScreenState
import ru.torbetra.transport_selection.presentation.reducer.TransportSelectionSideEffect

/**
 * Creates the transport selection ELM store with the analytics transition listener.
 */
internal class TransportSelectionStoreFactory @Inject constructor(
    reducer: TransportSelectionReducer,
    commandHandler: TransportSelectionCommandHandler,
    analyticsHandler: TransportSelectionScreenAnalyticsHandler,
) : StoreFactory<
    TransportSelectionEvent,
    TransportSelectionScreenState,
    TransportSelectionSideEffect,
    TransportSelectionCommand
    >(
    reducer = reducer,
    commandHandler = commandHandler,
    state = reducer.state,
    commands = reducer.commands,
    analyticsHandler = analyticsHandler,
)
