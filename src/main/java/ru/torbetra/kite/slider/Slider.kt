/*
 * Enumerates three constants, Start, End and Unspecified, for slider code.
 */
package ru.torbetra.kite.slider

internal enum class Slider {
    Start,
    End,
    Unspecified
}
