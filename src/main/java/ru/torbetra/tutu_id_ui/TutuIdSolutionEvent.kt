package ru.torbetra.tutu_id_ui

/**
 * Sealed, so every implementation must sit in this module and package.
 */
sealed interface TutuIdSolutionEvent
