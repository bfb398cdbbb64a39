/*
 * Runs an Elm-style loop. start() publishes the current State, collects the command handler's
 * events and runs the initial commands. Each onEvent reduces under a mutex, publishes any new
 * State and the transition, then delivers side effects and hands commands to the handler. The
 * callbacks are held in fields, so events that arrive before start() reach the empty defaults.
 */
package ru.torbetra.foundation.presentation.elm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Оркестратор конечного автомата: передаёт события в [Reducer], отдаёт новые State и эффекты
 * подписчику, а запросы — в [CommandHandler], чьи события снова попадают в [Reducer].
 */
class Store<Event, State, SideEffect, Command>(
    private val reducer: Reducer<Event, State, SideEffect, Command>,
    private val commandHandler: CommandHandler<out Event & Any, Command & Any>,
    initialState: State,
    private val initialCommands: List<Command>,
    private val transitionListener: TransitionListener?,
) {

    private val mutex = Mutex()
    private var state: State = initialState
    private var onState: (State) -> Unit = {}
    private var onSideEffect: suspend (SideEffect) -> Unit = {}

    /**
     * Отдаёт начальный State, подписывается на события [CommandHandler] и выполняет начальные запросы.
     */
    fun start(
        scope: CoroutineScope,
        onState: (State) -> Unit,
        onSideEffect: suspend (SideEffect) -> Unit,
    ) {
        this.onState = onState
        this.onSideEffect = onSideEffect
        onState(state)
        commandHandler.eventSource
            .onEach { resource -> if (resource is Resource.Data) onEvent(resource.data) }
            .launchIn(scope)
        // The initial commands run in their own coroutine, launched after the event subscription.
        scope.launch { initialCommands.forEach { handleCommand(it) } }
    }

    /**
     * Один шаг автомата; события обрабатываются по одному, в порядке поступления.
     */
    suspend fun onEvent(event: Event) {
        val update = mutex.withLock {
            val oldState = state
            val update = reducer.reduce(oldState, event)
            update.state?.let { newState ->
                state = newState
                onState(newState)
            }
            transitionListener?.onTransition(Transition(event, oldState, state))
            update
        }
        // The lock is released before side effects and commands run, so a slow effect or command
        // does not hold up the reduction of other events.
        update.sideEffects.forEach { onSideEffect(it) }
        update.commands.forEach { handleCommand(it) }
    }

    private suspend fun handleCommand(command: Command) {
        // A null command is skipped.
        val nonNullCommand = command ?: return
        if (nonNullCommand is CancelableCommand) {
            commandHandler.onCancelableCommand(nonNullCommand)
        } else {
            commandHandler.onCommand(nonNullCommand)
        }
    }
}
