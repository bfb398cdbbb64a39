package ru.torbetra.foundation.presentation.elm

/**
 * Часть конечного автомата.
 * Generic:
 * Event — интерфейс для событий
 * State — стейт экрана
 * SideEffect — интерфейс для эффектов
 * Command — интерфейс для запросов
 */

interface Reducer<Event, State, SideEffect, Command> {
    /**
     * Единственный источник правды для текущего экрана.
     */
    val state: State

    /**
     * Список запросов к [CommandHandler]
     * @see [Update]
     */
    val commands: List<Command>

    /**
     * Метод вызывается каждый раз при появлении нового события и
     * пересоздает State.
     * В случае, если появилось новое событие, требующее смены stateX —
     * необходимо описать новый StateX -> Event
     * @return [Update] со State, [SideEffect], [Command]
     * @param state текущее состояние экрана
     * @param event событие, на которое нужно отреагировать
     */
    fun reduce(state: State, event: Event): Update<State, SideEffect, Command>
}
