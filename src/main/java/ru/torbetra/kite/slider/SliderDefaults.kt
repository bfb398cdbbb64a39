/*
 * Holds the slider's default size and preset color sets; the color getters are composable, so they
 * can be read only inside composition, and each returns one fixed preset.
 */
package ru.torbetra.kite.slider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
public object SliderDefaults {

    /**
     * Unlike the colors below, this is a plain value that can be read outside composition.
     */
    public val size: SliderSize = SliderSize._500

    public val colors: SliderColors
        @Composable get() = DefaultSliderColors

    public val negativeLowColors: SliderColors
        @Composable get() = NegativeLowSliderColors

    public val negativeColors: SliderColors
        @Composable get() = NegativeSliderColors

    public val positiveLowColors: SliderColors
        @Composable get() = PositiveLowSliderColors

    public val positiveColors: SliderColors
        @Composable get() = PositiveSliderColors

    public val warningColors: SliderColors
        @Composable get() = WarningSliderColors
}
