package ru.torbetra.foundation.presentation.elm

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge

/**
 *  Реализация [CommandHandler] с возможностью отменить [handleCancelableCommand]
 *  @param ioDispatcher [CoroutineDispatcher] на котором будет выполнена обработка команд
 */
abstract class DefaultCommandHandler<Event : Any, Command : Any>(
    private val ioDispatcher: CoroutineDispatcher
) : CommandHandler<Event, Command> {

    /**
     * Unbounded buffer, so emit never suspends on a slow collector. Nothing is replayed, so a
     * command waits until [eventSource]'s pipeline (started on [ioDispatcher]) has subscribed.
     */
    private val eventSourceSharedFlow = MutableSharedFlow<Command>(
        extraBufferCapacity = Int.MAX_VALUE
    )

    /**
     * Kept apart from plain commands so that flatMapLatest cancels the previous cancelable handler
     * as soon as a new command arrives.
     */
    private val cancelableEventSourceSharedFlow = MutableSharedFlow<Command>(
        extraBufferCapacity = Int.MAX_VALUE
    )

    override suspend fun onCancelableCommand(command: Command) {
        cancelableEventSourceSharedFlow.subscriptionCount.first { it > 0 }
        cancelableEventSourceSharedFlow.emit(command)
    }

    override suspend fun onCommand(command: Command) {
        eventSourceSharedFlow.subscriptionCount.first { it > 0 }
        eventSourceSharedFlow.emit(command)
    }

    override val eventSource: Flow<Resource<Event>>
        @OptIn(ExperimentalCoroutinesApi::class)
        get() {
            // Each read builds a new pipeline, and every collector receives every command, so
            // handlers run once per collector.
            return merge(
                eventSourceSharedFlow.flatMapMerge { command ->
                    handleCommand(command).asResource()
                },
                cancelableEventSourceSharedFlow.flatMapLatest { command ->
                    handleCancelableCommand(command).asResource()
                }
            ).flowOn(ioDispatcher)
        }


    /**
     * Метод, в котором будет происходить обработка произвольной команды
     */
    open fun handleCommand(command: Command): Flow<Event> = emptyFlow()

    /**
     * Метод, в котором будет происходить обработка [CancelableCommand]
     */
    open fun handleCancelableCommand(command: Command): Flow<Event> = emptyFlow()
}
