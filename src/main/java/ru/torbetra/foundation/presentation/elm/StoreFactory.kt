package ru.torbetra.foundation.presentation.elm

/**
 * Собирает [Store] экрана из [Reducer], [CommandHandler], начального State и начальных запросов.
 * Каждый вызов [create] даёт новый [Store].
 */
open class StoreFactory<Event, State, SideEffect, Command>(
    private val reducer: Reducer<Event, State, SideEffect, Command>,
    private val commandHandler: CommandHandler<out Event & Any, Command & Any>,
    private val state: State,
    private val commands: List<Command>,
    private val analyticsHandler: TransitionListener? = null,
) {

    fun create(): Store<Event, State, SideEffect, Command> =
        Store(reducer, commandHandler, state, commands, analyticsHandler)
}
