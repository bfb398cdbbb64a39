/*
 * Supplies slider color sets, one per visual variant, through getters that cache their results.
 * Each getter reads the current color scheme and token provider from composition locals. It joins
 * a variant-specific constant with the scheme into a cache key and, on a miss, builds a
 * SliderColors from the provider's slider tokens with the public factory. Light schemes take the
 * light tokens and every other scheme takes the dark ones. The cache belongs to the provider, so
 * every caller reading the same provider and scheme gets the same stored instance.
 */
package ru.torbetra.kite.slider

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Four colors a slider is painted with; callers can supply their own set through the factory
 * below.
 */
interface SliderColors {
    val background: Color
    val knob: Color
    val knobBorder: Color
    val range: Color
}

/**
 * Builds a SliderColors from four colors; the parameter order differs from the interface's
 * property order, so passing arguments by name keeps knob, border, background and range from being
 * swapped.
 */
public fun SliderColors(
    knob: Color,
    knobBorder: Color,
    background: Color,
    range: Color,
): SliderColors = DefaultSliderColorsImpl(knob, knobBorder, background, range)

internal val DefaultSliderColors: SliderColors
    @Composable get() {
        val colorScheme = LocalColorScheme.current
        val provider = LocalComponentTokenProvider.current
        val cache = provider.componentParamsCache
        // The key appends the scheme's string form to the variant constant, so the light and dark
        // sets of one variant are cached under separate entries and switching schemes does not
        // return stale colors.
        val key = DefaultSliderColorsKey + colorScheme

        // The block runs only when the key is absent, so tokens are read once per key; the cast
        // relies on nothing else in the shared cache storing a different type under the same key.
        return cache.getOrPut(key) {
            val tokens = provider.sliderTokens
            // Only Light selects the light tokens; any other scheme value falls into the else
            // branch and gets the dark tokens.
            when (colorScheme) {
                // The knob border comes from the hover border token, and the background token is
                // the same for every variant within a scheme, so only knob, border and range
                // differ between variants.
                ColorScheme.Light -> SliderColors(
                    knob = tokens.colorLightKnobDefault,
                    knobBorder = tokens.colorLightHoverDefaultKnobBorder,
                    background = tokens.colorLightBackground,
                    range = tokens.colorLightRangeDefault,
                )

                else -> SliderColors(
                    knob = tokens.colorDarkKnobDefault,
                    knobBorder = tokens.colorDarkHoverDefaultKnobBorder,
                    background = tokens.colorDarkBackground,
                    range = tokens.colorDarkRangeDefault,
                )
            }
        } as SliderColors
    }

/**
 * Same lookup as the default getter, with its own key and the NegativeLow knob, border and range
 * tokens.
 */
internal val NegativeLowSliderColors: SliderColors
    @Composable get() {
        val colorScheme = LocalColorScheme.current
        val provider = LocalComponentTokenProvider.current
        val cache = provider.componentParamsCache
        val key = NegativeLowSliderColorsKey + colorScheme

        return cache.getOrPut(key) {
            val tokens = provider.sliderTokens
            when (colorScheme) {
                ColorScheme.Light -> SliderColors(
                    knob = tokens.colorLightKnobNegativeLow,
                    knobBorder = tokens.colorLightHoverNegativeLowKnobBorder,
                    background = tokens.colorLightBackground,
                    range = tokens.colorLightRangeNegativeLow,
                )

                else -> SliderColors(
                    knob = tokens.colorDarkKnobNegativeLow,
                    knobBorder = tokens.colorDarkHoverNegativeLowKnobBorder,
                    background = tokens.colorDarkBackground,
                    range = tokens.colorDarkRangeNegativeLow,
                )
            }

        } as SliderColors
    }

/**
 * Same lookup as the default getter, with its own key and the Negative tokens.
 */
internal val NegativeSliderColors: SliderColors
    @Composable get() {
        val colorScheme = LocalColorScheme.current
        val provider = LocalComponentTokenProvider.current
        val cache = provider.componentParamsCache
        val key = NegativeSliderColorsKey + colorScheme

        return cache.getOrPut(key) {
            val tokens = provider.sliderTokens
            when (colorScheme) {
                ColorScheme.Light -> SliderColors(
                    knob = tokens.colorLightKnobNegative,
                    knobBorder = tokens.colorLightHoverNegativeKnobBorder,
                    background = tokens.colorLightBackground,
                    range = tokens.colorLightRangeNegative,
                )

                else -> SliderColors(
                    knob = tokens.colorDarkKnobNegative,
                    knobBorder = tokens.colorDarkHoverNegativeKnobBorder,
                    background = tokens.colorDarkBackground,
                    range = tokens.colorDarkRangeNegative,
                )
            }
        } as SliderColors
    }

/**
 * Same lookup as the default getter, with its own key and the PositiveLow tokens.
 */
internal val PositiveLowSliderColors: SliderColors
    @Composable get() {
        val colorScheme = LocalColorScheme.current
        val provider = LocalComponentTokenProvider.current
        val cache = provider.componentParamsCache
        val key = PositiveLowSliderColorsKey + colorScheme

        return cache.getOrPut(key) {
            val tokens = provider.sliderTokens
            when (colorScheme) {
                ColorScheme.Light -> SliderColors(
                    knob = tokens.colorLightKnobPositiveLow,
                    knobBorder = tokens.colorLightHoverPositiveLowKnobBorder,
                    background = tokens.colorLightBackground,
                    range = tokens.colorLightRangePositiveLow,
                )

                else -> SliderColors(
                    knob = tokens.colorDarkKnobPositiveLow,
                    knobBorder = tokens.colorDarkHoverPositiveLowKnobBorder,
                    background = tokens.colorDarkBackground,
                    range = tokens.colorDarkRangePositiveLow,
                )
            }

        } as SliderColors
    }

/**
 * Same lookup as the default getter, with its own key and the Positive tokens.
 */
internal val PositiveSliderColors: SliderColors
    @Composable get() {
        val colorScheme = LocalColorScheme.current
        val provider = LocalComponentTokenProvider.current
        val cache = provider.componentParamsCache
        val key = PositiveSliderColorsKey + colorScheme

        return cache.getOrPut(key) {
            val tokens = provider.sliderTokens
            when (colorScheme) {
                ColorScheme.Light -> SliderColors(
                    knob = tokens.colorLightKnobPositive,
                    knobBorder = tokens.colorLightHoverPositiveKnobBorder,
                    background = tokens.colorLightBackground,
                    range = tokens.colorLightRangePositive,
                )

                else -> SliderColors(
                    knob = tokens.colorDarkKnobPositive,
                    knobBorder = tokens.colorDarkHoverPositiveKnobBorder,
                    background = tokens.colorDarkBackground,
                    range = tokens.colorDarkRangePositive,
                )
            }
        } as SliderColors
    }

/**
 * Same lookup as the default getter, with its own key and the Warning tokens.
 */
internal val WarningSliderColors: SliderColors
    @Composable get() {
        val colorScheme = LocalColorScheme.current
        val provider = LocalComponentTokenProvider.current
        val cache = provider.componentParamsCache
        val key = WarningSliderColorsKey + colorScheme

        return cache.getOrPut(key) {
            val tokens = provider.sliderTokens
            when (colorScheme) {
                ColorScheme.Light -> SliderColors(
                    knob = tokens.colorLightKnobWarning,
                    knobBorder = tokens.colorLightHoverWarningKnobBorder,
                    background = tokens.colorLightBackground,
                    range = tokens.colorLightRangeWarning,
                )

                else -> SliderColors(
                    knob = tokens.colorDarkKnobWarning,
                    knobBorder = tokens.colorDarkHoverWarningKnobBorder,
                    background = tokens.colorDarkBackground,
                    range = tokens.colorDarkRangeWarning,
                )
            }
        } as SliderColors
    }

/**
 * Cache key prefixes, one per variant; each must stay distinct from the others, or two variants
 * would read each other's cached colors from the provider's shared cache.
 */
private const val DefaultSliderColorsKey = "DefaultSliderColors"
private const val NegativeLowSliderColorsKey = "NegativeLowSliderColors"
private const val NegativeSliderColorsKey = "NegativeSliderColors"
private const val PositiveLowSliderColorsKey = "PositiveLowSliderColors"
private const val PositiveSliderColorsKey = "PositiveSliderColors"
private const val WarningSliderColorsKey = "WarningSliderColors"
