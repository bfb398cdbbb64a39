/*
 * Maps five progress bar styles, stored as the ints 0 to 4 in an inline value class, to a pair of
 * background and bar colors. Callers read `style.colors` during composition. It picks one of five
 * private getters, and each reads the current color scheme and token provider from composition
 * locals. Each getter stores its result in the provider's componentParamsCache under a
 * style-specific prefix joined with the scheme's string form. A given style and scheme is then
 * built only once per provider.
 */
package ru.torbetra.kite.progressbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * A style for progress bar.
 *
 * @constructor creates a style for progress bar.
 */
@JvmInline
public value class ProgressBarStyle @PublishedApi internal constructor(private val bits: Int) {

    /**
     * Convenience predefined values.
     */
    public companion object {
        /**
         * Builds a new list on every read, ordered by bits from 0 to 4, so an index equals the
         * bits value: entries[2] is warning.
         */
        internal val entries: List<ProgressBarStyle>
            get() = listOf(positive, positiveLow, warning, negativeLow, negative)

        /**
         * A progress bar style *positive*.
         */
        public inline val positive: ProgressBarStyle
            get() = ProgressBarStyle(0)

        /**
         * A progress bar style *positiveLow*.
         */
        public inline val positiveLow: ProgressBarStyle
            get() = ProgressBarStyle(1)

        /**
         * A progress bar style *warning*.
         */
        public inline val warning: ProgressBarStyle
            get() = ProgressBarStyle(2)

        /**
         * A progress bar style *negativeLow*.
         */
        public inline val negativeLow: ProgressBarStyle
            get() = ProgressBarStyle(3)

        /**
         * A progress bar style *negative*.
         */
        public inline val negative: ProgressBarStyle
            get() = ProgressBarStyle(4)
    }

    /**
     * Names the style by its bits; any bits value outside 0 to 4 prints as INVALID instead of
     * throwing.
     */
    override fun toString(): String {
        return when (bits) {
            0 -> "Positive"
            1 -> "PositiveLow"
            2 -> "Warning"
            3 -> "NegativeLow"
            4 -> "Negative"
            else -> "INVALID"
        }
    }
}

/**
 * Cache-key prefixes, one per style; each getter appends the current color scheme's string form to
 * its prefix to make the full key.
 */
private const val PositiveProgressBarColorsKey = "PositiveProgressBarColors"
private const val PositiveLowProgressBarColorsKey = "PositiveLowProgressBarColors"
private const val WarningProgressBarColorsKey = "WarningProgressBarColors"
private const val NegativeLowProgressBarColorsKey = "NegativeLowProgressBarColors"
private const val NegativeProgressBarColorsKey = "NegativeProgressBarColors"

/**
 * Provides the style-specific colors for a progress bar
 * from the current [ComponentTokenProvider][ru.torbetra.kite.token.ComponentTokenProvider].
 */
public val ProgressBarStyle.colors: ProgressBarColors
    /**
     * Only reads composition locals through the getters below and emits no UI. The match compares
     * bits values. Anything other than the first four styles falls to the negative colors,
     * including out-of-range bits such as 7, which toString would print as INVALID.
     */
    @ReadOnlyComposable
    @Composable
    get() =
        when (this) {
            ProgressBarStyle.positive -> PositiveProgressBarColors
            ProgressBarStyle.positiveLow -> PositiveLowProgressBarColors
            ProgressBarStyle.warning -> WarningProgressBarColors
            ProgressBarStyle.negativeLow -> NegativeLowProgressBarColors
            else -> NegativeProgressBarColors
        }

/**
 * Colors for the positive style. The other four getters follow the same steps and differ only in
 * key prefix and bar token. The background token depends only on the scheme, so all five styles
 * share one background per scheme.
 */
private val PositiveProgressBarColors: ProgressBarColors
    @ReadOnlyComposable
    @Composable
    get() {
        val colorScheme = LocalColorScheme.current
        val provider = LocalComponentTokenProvider.current
        // getOrPut runs the builder only when the key is absent. After that the stored object is
        // returned, so tokens are read once per provider and key. The result is cast back to
        // ProgressBarColors at the end.
        return provider.componentParamsCache.getOrPut("$PositiveProgressBarColorsKey$colorScheme") {
            // run makes the provider the receiver, so progressBarTokens is resolved on it.
            provider.run {
                // Only ColorScheme.Light selects the light tokens; every other scheme value takes
                // the dark branch.
                when (colorScheme) {
                    ColorScheme.Light -> ProgressBarColors(
                        background = progressBarTokens.colorLightBackground,
                        bar = progressBarTokens.colorLightBarPositive,
                    )

                    else -> ProgressBarColors(
                        background = progressBarTokens.colorDarkBackground,
                        bar = progressBarTokens.colorDarkBarPositive,
                    )
                }
            }
        } as ProgressBarColors
    }

/**
 * Same steps as the positive getter, with its own key prefix and the positive-low bar tokens.
 */
private val PositiveLowProgressBarColors: ProgressBarColors
    @ReadOnlyComposable
    @Composable
    get() {
        val colorScheme = LocalColorScheme.current
        val provider = LocalComponentTokenProvider.current
        return provider.componentParamsCache.getOrPut("$PositiveLowProgressBarColorsKey$colorScheme") {
            provider.run {
                when (colorScheme) {
                    ColorScheme.Light -> ProgressBarColors(
                        background = progressBarTokens.colorLightBackground,
                        bar = progressBarTokens.colorLightBarPositiveLow,
                    )

                    else -> ProgressBarColors(
                        background = progressBarTokens.colorDarkBackground,
                        bar = progressBarTokens.colorDarkBarPositiveLow,
                    )
                }
            }
        } as ProgressBarColors
    }

/**
 * Same steps as the positive getter, with its own key prefix and the warning bar tokens.
 */
private val WarningProgressBarColors: ProgressBarColors
    @ReadOnlyComposable
    @Composable
    get() {
        val colorScheme = LocalColorScheme.current
        val provider = LocalComponentTokenProvider.current
        return provider.componentParamsCache.getOrPut("$WarningProgressBarColorsKey$colorScheme") {
            provider.run {
                when (colorScheme) {
                    ColorScheme.Light -> ProgressBarColors(
                        background = progressBarTokens.colorLightBackground,
                        bar = progressBarTokens.colorLightBarWarning,
                    )

                    else -> ProgressBarColors(
                        background = progressBarTokens.colorDarkBackground,
                        bar = progressBarTokens.colorDarkBarWarning,
                    )
                }
            }
        } as ProgressBarColors
    }

/**
 * Same steps as the positive getter, with its own key prefix and the negative-low bar tokens.
 */
private val NegativeLowProgressBarColors: ProgressBarColors
    @ReadOnlyComposable
    @Composable
    get() {
        val colorScheme = LocalColorScheme.current
        val provider = LocalComponentTokenProvider.current
        return provider.componentParamsCache.getOrPut("$NegativeLowProgressBarColorsKey$colorScheme") {
            provider.run {
                when (colorScheme) {
                    ColorScheme.Light -> ProgressBarColors(
                        background = progressBarTokens.colorLightBackground,
                        bar = progressBarTokens.colorLightBarNegativeLow,
                    )

                    else -> ProgressBarColors(
                        background = progressBarTokens.colorDarkBackground,
                        bar = progressBarTokens.colorDarkBarNegativeLow,
                    )
                }
            }
        } as ProgressBarColors
    }

/**
 * Colors for the negative style. This is also the fallback for any bits value the colors getter
 * does not match explicitly.
 */
private val NegativeProgressBarColors: ProgressBarColors
    @ReadOnlyComposable
    @Composable
    get() {
        val colorScheme = LocalColorScheme.current
        val provider = LocalComponentTokenProvider.current
        return provider.componentParamsCache.getOrPut("$NegativeProgressBarColorsKey$colorScheme") {
            provider.run {
                when (colorScheme) {
                    ColorScheme.Light -> ProgressBarColors(
                        background = progressBarTokens.colorLightBackground,
                        bar = progressBarTokens.colorLightBarNegative,
                    )

                    else -> ProgressBarColors(
                        background = progressBarTokens.colorDarkBackground,
                        bar = progressBarTokens.colorDarkBarNegative,
                    )
                }
            }
        } as ProgressBarColors
    }
