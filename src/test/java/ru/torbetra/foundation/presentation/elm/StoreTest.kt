/*
 * Exercises the store built by StoreFactory with a small reducer written in ReducerDsl and a
 * command handler that answers every command with Loaded(42). The first test follows one event
 * through the reducer and the handler and back as a new event, recording states, side effects and
 * transitions. The second checks that initial commands given to the factory are still handled when
 * the handler's dispatcher runs them late.
 */
package ru.torbetra.foundation.presentation.elm

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class StoreTest {

    private sealed interface Event {
        data object Load : Event
        data class Loaded(val value: Int) : Event
    }

    private data class State(val loading: Boolean = false, val value: Int = 0)

    /**
     * Load sets loading and asks for the "load" command; Loaded stores the value, clears loading
     * and emits a side effect naming the value.
     */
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

    /**
     * Supplies the initial state and initial commands that the tests pass to StoreFactory; reduce
     * hands each event to the Dsl's buildUpdate.
     */
    private class CounterReducer(
        override val commands: List<String> = emptyList(),
    ) : Reducer<Event, State, String, String> {
        private val dsl = Dsl()
        override val state = State()
        override fun reduce(state: State, event: Event) = dsl.buildUpdate(state, event)
    }

    /**
     * With the default Dispatchers.Unconfined, Loaded can come back before onEvent returns, which
     * the first test relies on when it cancels the scope right after.
     */
    private class LoadHandler(
        dispatcher: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.Unconfined,
    ) : DefaultCommandHandler<Event, String>(dispatcher) {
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

        // The initial state is reported on start, then one state per reduced event: Load gives
        // loading = true, and Loaded(42) gives value 42 with loading cleared.
        assertEquals(listOf(State(), State(loading = true), State(value = 42)), states)
        assertEquals(listOf("loaded 42"), sideEffects)
        assertEquals(listOf(Event.Load, Event.Loaded(42)), transitions.map { it.event })
        // Each transition holds the state before its event and the state after it.
        assertEquals(State(loading = true), transitions.last().state)
        assertEquals(State(value = 42), transitions.last().updatedState)
    }

    @Test
    fun theInitialCommandIsHandledThoughTheHandlerSubscribesOnItsThreadLater() = runBlocking {
        // With a single thread, the sleeping task occupies it for 200 ms, and anything the handler
        // dispatches there waits behind it.
        val io = Executors.newSingleThreadExecutor()
        // the handler's thread is busy when the store sends its initial command
        io.execute { Thread.sleep(200) }
        val reducer = CounterReducer(commands = listOf("load"))
        val states = CopyOnWriteArrayList<State>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        StoreFactory(reducer, LoadHandler(io.asCoroutineDispatcher()), reducer.state, reducer.commands).create()
            .start(scope, onState = { states += it }, onSideEffect = {})

        // Polls for up to five seconds; a timeout fails the test if the initial command's
        // Loaded(42) never reaches a reported state.
        withTimeout(5_000) { while (State(value = 42) !in states) delay(10) }
        scope.cancel()
        // Shutting down lets the executor's thread end once its queued work is done.
        io.shutdown()
    }
}
