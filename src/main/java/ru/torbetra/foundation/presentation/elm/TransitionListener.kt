package ru.torbetra.foundation.presentation.elm

/**
 * Слушатель переходов [Store] (например, аналитика экрана).
 */
fun interface TransitionListener {
    fun onTransition(transition: Transition)
}
