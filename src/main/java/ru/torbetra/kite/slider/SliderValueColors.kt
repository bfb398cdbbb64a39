package ru.torbetra.kite.slider

import androidx.compose.ui.graphics.Color

/**
 * [SliderColors] implementation that changes depending on [value]
 *
 * @param valueColors pairs of values and the corresponding [SliderColors]. The smallest key that is
 * greater than or equal to the current [value] defines which colors will be used; if the current
 * value is above every key, the colors of the biggest key are used
 * @param value the current value of the slider
 */
class SliderValueColors(
    valueColors: Array<Pair<Float, SliderColors>>,
    private val value: () -> Float,
) : SliderColors {
    /**
     * The pairs are sorted once. valueColors must not be empty, since last() throws otherwise.
     */
    private val sorted = valueColors.sortedBy { it.first }
    private var cache: Pair<Float, SliderColors>? = null

    private fun getCurrentColors(): SliderColors {
        val value = value()
        // The cache hits only when the value equals the key of the last matched pair.
        if (cache?.first == value) {
            return cache?.second!!
        }
        cache = null
        // With keys 0.3 and 0.7, a value of 0.2 uses 0.3, 0.5 uses 0.7, and 0.9 falls back to 0.7.
        val firstColors = sorted.firstOrNull { value <= it.first } ?: sorted.last()
        cache = firstColors
        return firstColors.second
    }

    override val background: Color
        get() = getCurrentColors().background

    override val knob: Color
        get() = getCurrentColors().knob

    override val knobBorder: Color
        get() = getCurrentColors().knobBorder

    override val range: Color
        get() = getCurrentColors().range
}
