package ru.torbetra.transport_selection.presentation.reducer

/**
 * Эффекты виджета подборки транспорта.
 */
sealed interface TransportSelectionSideEffect {
    /** Открывает deeplink. */
    data class OpenDeepLink(val link: String) : TransportSelectionSideEffect
}
