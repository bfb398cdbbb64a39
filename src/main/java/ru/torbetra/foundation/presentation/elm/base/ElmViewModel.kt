/*
 * Base ViewModel that feeds UI events into a store and passes the store's output back to
 * subclasses. Events arrive through three flows: direct, throttled and debounced.
 * startStateMachine merges them into one stream that goes to the store's onEvent. The store's
 * states go to listenState, and its side effects go to listenSideEffect on the main dispatcher.
 * Subclasses publish view state through updateViewState and can push extra side effects to
 * sideEffectFlow.
 */
package ru.torbetra.foundation.presentation.elm.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.torbetra.foundation.ext.RuntimeEnvironment
import ru.torbetra.foundation.ext.flow.throttleFirst
import ru.torbetra.foundation.presentation.elm.StoreFactory

abstract class ElmViewModel<Event, State, SideEffect, Command, ViewState>(
    private val storeFactory: StoreFactory<Event, State, SideEffect, Command>,
    private val systemTimeInMillis: () -> Long,
    initViewState: ViewState? = null
) : ViewModel() {

    /**
     * There is no replay or buffer, so sendSideEffect suspends until every current collector has
     * taken the value, and a value sent with no collectors is lost.
     */
    private val _sideEffectFlow = MutableSharedFlow<SideEffect>()
    val sideEffectFlow: SharedFlow<SideEffect> get() = _sideEffectFlow.asSharedFlow()

    /**
     * This stays null until the first updateViewState when no initial view state is given.
     */
    private val _viewStateFlow: MutableStateFlow<ViewState?> = MutableStateFlow(initViewState)
    val viewStateFlow: StateFlow<ViewState?> get() = _viewStateFlow.asStateFlow()

    /**
     * sendEvent waits until startStateMachine subscribes, so early events still reach
     * the store.
     */
    private val event =
        MutableSharedFlow<Event>()
    /**
     * Emitting here and on debouncedEvent does not wait for a collector, so events sent before
     * startStateMachine runs are dropped.
     */
    private val throttledFirstEvent = MutableSharedFlow<Event>()
    private val debouncedEvent = MutableSharedFlow<Event>()

    protected fun launchUnit(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(block = block)
    }

    protected abstract fun listenState(screenState: State)

    protected abstract fun listenSideEffect(sideEffect: SideEffect)

    protected fun sendDebouncedEvent(uiEvent: Event) {
        viewModelScope.launch {
            debouncedEvent.emit(uiEvent)
        }
    }

    protected fun sendEvent(uiEvent: Event) {
        viewModelScope.launch {
            // This suspends until a collector is subscribed, which first happens inside
            // startStateMachine.
            event.subscriptionCount.first { it > 0 }
            event.emit(uiEvent)
        }
    }

    suspend fun sendSideEffect(sideEffect: SideEffect) {
        _sideEffectFlow.emit(sideEffect)
    }

    protected fun sendThrottledEvent(uiEvent: Event) {
        viewModelScope.launch {
            throttledFirstEvent.emit(uiEvent)
        }
    }

    /**
     * Events reach the store only after this call.
     */
    protected fun startStateMachine() {
        val store = storeFactory.create()

        store.start(
            viewModelScope,
            onState = { state -> listenState(state) },
            onSideEffect = { sideEffect ->
                withContext(SupervisorJob() + Dispatchers.Main.immediate) {
                    listenSideEffect(sideEffect)
                }
            }
        )

        // With DELAY at 200 ms, debounced events at 0, 100 and 250 ms deliver only the last one,
        // at about 450 ms.
        merge(
            event,
            throttledFirstEvent.throttleFirst(
                THROTTLED_DELAY,
                systemTimeInMillis
            ),
            debouncedEvent.debounce(DELAY)
        )
            .onEach(store::onEvent)
            .launchIn(viewModelScope)
    }

    protected fun updateViewState(viewState: ViewState) {
        // StateFlow skips values equal to the current one, so sending the same view state again
        // notifies no collector.
        _viewStateFlow.update { viewState }
    }

    private companion object {
        // Throttling and debouncing are disabled while UI tests run.
        val THROTTLED_DELAY = if (RuntimeEnvironment.isRunningUiTest) 0L else 300L
        val DELAY = if (RuntimeEnvironment.isRunningUiTest) 0L else 200L
    }
}
