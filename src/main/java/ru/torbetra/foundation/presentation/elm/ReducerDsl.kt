package ru.torbetra.foundation.presentation.elm

/**
 * Часть конечного автомата.
 * Generic:
 * Event — интерфейс для событий
 * State — стейт экрана
 * SideEffect — интерфейс для эффектов
 * Command — интерфейс для запросов
 */
@Suppress("TooManyFunctions")
abstract class ReducerDsl<Event, State, SideEffect : Any, Command : Any> {

    /**
     * Filled by reduce through the builder calls and valid only during one buildUpdate call.
     */
    private var commands: MutableList<Command> = mutableListOf()
    private var sideEffects: MutableList<SideEffect> = mutableListOf()
    private var states: MutableList<(State) -> (State)> = mutableListOf()

    /**
     * Основной метод, который вызывается оркестратором.
     * @param initialState единственный источник правды для текущего экрана
     * @param event событие, на которое нужно отреагировать
     * @return [Update] со State, [SideEffect], [Command]
     */
    fun buildUpdate(initialState: State, event: Event): Update<State, SideEffect, Command> {
        reduce(initialState, event)
        // A null state means no state call happened. Otherwise the lambdas apply in call order:
        // from 0, +1 then *2 gives 2.
        return Update(
            state = states.takeIf { it.isNotEmpty() }?.fold(initialState) { acc, function -> function(acc) },
            sideEffects = sideEffects,
            commands = commands
        ).also {
            // New lists rather than clear(), because the returned Update still refers to the old
            // ones.
            sideEffects = mutableListOf()
            commands = mutableListOf()
            states = mutableListOf()
        }
    }

    /**
     * Добавить запрос, если он не null
     */
    protected fun command(command: () -> Command?) {
        // The lambda runs at once, and a null result adds nothing.
        command()?.let { commands.add(it) }
    }

    /**
     *  Указать несколько запросов
     */
    protected fun commands(vararg command: Command) {
        commands.addAll(command.toList())
    }

    /**
     * Основной метод, в котором происходит редьюсинг
     * @param state текущее состояние экрана
     * @param event событие, на котором нужно отреагировать
     * @see [Update]
     */
    protected abstract fun reduce(
        state: State,
        event: Event
    )

    /**
     * Добавить эффект, если он не null
     */
    protected fun sideEffect(sideEffect: () -> SideEffect?) {
        sideEffect()?.let { sideEffects.add(it) }
    }

    /**
     * Добавление изменения стейта
     */
    protected fun state(state: State.() -> State) {
        states.add(state)
    }
}
