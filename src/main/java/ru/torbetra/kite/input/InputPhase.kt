package ru.torbetra.kite.input

/**
 * Private at top level, so only this file sees these phases.
 */
private enum class InputPhase { Focused, UnfocusedEmpty, UnfocusedNotEmpty }
