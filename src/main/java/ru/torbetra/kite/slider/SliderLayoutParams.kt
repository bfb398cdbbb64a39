/*
 * Holds the resolved knob size, knob border width and track height for one slider size.
 */
package ru.torbetra.kite.slider

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
internal data class SliderLayoutParams(
    val knobSize: Dp,
    val knobBorderWidth: Dp,
    val trackHeight: Dp
)
