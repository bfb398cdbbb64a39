package ru.torbetra.kite.slider

import androidx.compose.ui.graphics.Color

/**
 * Each part has a single Color, with no variants by state.
 */
interface SliderColors {
    val background: Color
    val knob: Color
    val knobBorder: Color
    val range: Color
}
