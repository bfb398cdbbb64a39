/*
 * Defines two module-internal states, Hidden and Expanded, for drag positions.
 */
package ru.torbetra.kite.snackbar

internal enum class DragValue { Hidden, Expanded }
