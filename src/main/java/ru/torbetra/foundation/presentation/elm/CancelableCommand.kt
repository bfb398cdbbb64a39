package ru.torbetra.foundation.presentation.elm

/**
 * Интерфейс для запроса, при котором должна отменяться подписка на предыдущий запрос
 */
interface CancelableCommand
