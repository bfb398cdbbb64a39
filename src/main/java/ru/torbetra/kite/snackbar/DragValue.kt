package ru.torbetra.kite.snackbar

/**
 * Drag states: fully hidden or fully shown, visible only inside this file.
 */
private enum class DragValue { Hidden, Expanded }
