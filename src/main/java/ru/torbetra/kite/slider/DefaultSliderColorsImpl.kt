/*
 * Immutable value holder that supplies the slider's four colors through SliderColors.
 */
package ru.torbetra.kite.slider

import androidx.compose.ui.graphics.Color

/**
 * As a data class, instances with identical colors compare equal.
 */
internal data class DefaultSliderColorsImpl(
    override val knob: Color,
    override val knobBorder: Color,
    override val background: Color,
    override val range: Color,
) : SliderColors
