/*
 * Builds the suggest screen store for dependency injection by handing the reducer, command handler
 * and analytics handler to the shared StoreFactory base.
 */
package ru.torbetra.new_suggest.presentation.model.store

import javax.inject.Inject

import ru.torbetra.foundation.presentation.elm.StoreFactory
import ru.torbetra.new_suggest.analytics.SuggestAnalyticsHandler
import ru.torbetra.new_suggest.presentation.model.handler.NewSuggestCommandHandler
import ru.torbetra.new_suggest.presentation.model.reducer.NewSuggestCommand
import ru.torbetra.new_suggest.presentation.model.reducer.NewSuggestEvent
import ru.torbetra.new_suggest.presentation.model.reducer.NewSuggestReducer
import ru.torbetra.new_suggest.presentation.model.reducer.NewSuggestSideEffect
import ru.torbetra.new_suggest.presentation.model.state.NewSuggestScreenState

/**
 * The reducer is passed twice: once as the reducer, and once as the source of the initial state
 * and initial commands. Both are read from its state and commands properties while this
 * constructor runs.
 */
class NewSuggestStoreFactory @Inject constructor(
    reducer: NewSuggestReducer,
    commandHandler: NewSuggestCommandHandler,
    analyticsHandler: SuggestAnalyticsHandler
) : StoreFactory<
    NewSuggestEvent,
    NewSuggestScreenState,
    NewSuggestSideEffect,
    NewSuggestCommand>(
    reducer,
    commandHandler,
    reducer.state,
    reducer.commands,
    analyticsHandler,
)
