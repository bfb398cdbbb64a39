package ru.torbetra.foundation.presentation.elm

/**
 * Результат одного шага [Reducer]: новый State (null, если State не изменился),
 * эффекты для UI и запросы к [CommandHandler].
 */
data class Update<State, SideEffect, Command>(
    val state: State?,
    val sideEffects: List<SideEffect>,
    val commands: List<Command>,
)
