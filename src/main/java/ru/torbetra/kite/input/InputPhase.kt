package ru.torbetra.kite.input

/**
 * Phases of an input, which the middle section animates between.
 */
internal enum class InputPhase { Focused, UnfocusedEmpty, UnfocusedNotEmpty }
