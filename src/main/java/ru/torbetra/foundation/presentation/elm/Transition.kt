package ru.torbetra.foundation.presentation.elm

/**
 * Один переход конечного автомата: событие, State до него и State после него.
 */
data class Transition(
    val event: Any?,
    val state: Any?,
    val updatedState: Any?,
)
