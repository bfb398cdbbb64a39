/*
 * Splits reducing of the suggest screen by event kind: domain events go to the domain reducer and
 * UI events to the UI reducer, each returning the full update. The initial state is built from the
 * injected config, and no commands are issued at start.
 */
package ru.torbetra.new_suggest.presentation.model.reducer

import javax.inject.Inject

import ru.torbetra.foundation.presentation.elm.Reducer
import ru.torbetra.foundation.presentation.elm.Update
import ru.torbetra.new_suggest.domain.model.NewSuggestConfig
import ru.torbetra.new_suggest.presentation.model.state.NewSuggestScreenState

class NewSuggestReducer @Inject constructor(
    private val domainReducer: NewSuggestDomainReducer,
    private val uiReducer: NewSuggestUiReducer,
    config: NewSuggestConfig,
) : Reducer<
    NewSuggestEvent,
    NewSuggestScreenState,
    NewSuggestSideEffect,
    NewSuggestCommand
> {
    override val state: NewSuggestScreenState = NewSuggestScreenState(config)

    // Empty, so commands come only from the updates that the two sub-reducers return.
    override val commands: List<NewSuggestCommand> = emptyList()

    override fun reduce(
        state: NewSuggestScreenState,
        event: NewSuggestEvent,
    ): Update<NewSuggestScreenState, NewSuggestSideEffect, NewSuggestCommand> {
        // This compiles without an else branch only because Domain and Ui cover every event
        // subtype.
        return when (event) {
            is NewSuggestEvent.Domain -> domainReducer.buildUpdate(state, event)
            is NewSuggestEvent.Ui -> uiReducer.buildUpdate(state, event)
        }
    }
}
