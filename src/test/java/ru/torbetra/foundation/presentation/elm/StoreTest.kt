package ru.torbetra.foundation.presentation.elm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class StoreTest {

    private sealed interface Event {
        data object Load : Event
        data class Loaded(val value: Int) : Event
    }

    private data class State(val loading: Boolean = false, val value: Int = 0)

    private class Dsl : ReducerDsl<Event, State, String, String>() {
        override fun reduce(state: State, event: Event) = when (event) {
            Event.Load -> {
                state { copy(loading = true) }
                command { "load" }
            }
            is Event.Loaded -> {
                state { copy(loading = false, value = event.value) }
                sideEffect { "loaded ${event.value}" }
            }
        }
    }

    private class CounterReducer : Reducer<Event, State, String, String> {
        private val dsl = Dsl()
        override val state = State()
        override val commands = emptyList<String>()
        override fun reduce(state: State, event: Event) = dsl.buildUpdate(state, event)
    }

    private class LoadHandler : DefaultCommandHandler<Event, String>(Dispatchers.Unconfined) {
        override fun handleCommand(command: String): Flow<Event> = flowOf(Event.Loaded(42))
    }

    @Test
    fun anEventsCommandResultComesBackAsAnEventAndEveryTransitionIsReported() = runBlocking {
        val reducer = CounterReducer()
        val transitions = mutableListOf<Transition>()
        val states = mutableListOf<State>()
        val sideEffects = mutableListOf<String>()
        val store = StoreFactory(reducer, LoadHandler(), reducer.state, reducer.commands, transitions::add).create()
        val scope = CoroutineScope(Dispatchers.Unconfined)

        store.start(scope, onState = { states += it }, onSideEffect = { sideEffects += it })
        store.onEvent(Event.Load)
        scope.cancel()

        assertEquals(listOf(State(), State(loading = true), State(value = 42)), states)
        assertEquals(listOf("loaded 42"), sideEffects)
        assertEquals(listOf(Event.Load, Event.Loaded(42)), transitions.map { it.event })
        assertEquals(State(loading = true), transitions.last().state)
        assertEquals(State(value = 42), transitions.last().updatedState)
    }
}
