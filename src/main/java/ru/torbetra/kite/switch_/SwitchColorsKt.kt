/*
 * Resolves the switch colors for the current color scheme by building a SwitchColors from the
 * provider's switch tokens and storing it in the provider's shared params cache. Later reads with
 * the same scheme and provider return the stored object instead of rebuilding it. The getter must
 * be composable because it reads two composition locals.
 */
@file:JvmName("SwitchColorsKt")

package ru.torbetra.kite.switch_

import androidx.compose.runtime.Composable
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Key prefix for the shared cache; the scheme is appended to it so each scheme gets its own entry.
 */
private const val SwitchColorsKey = "SwitchColors"

internal val switchColors: SwitchColors
    @Composable
    get() {
        val colorScheme = LocalColorScheme.current
        val provider = LocalComponentTokenProvider.current
        // Colors are built once per color scheme and kept in the provider's cache
        val cache = provider.componentParamsCache
        // The key is this prefix followed by the scheme's string form, so two schemes that print
        // the same would share one entry.
        val key = "$SwitchColorsKey$colorScheme"
        var colors = cache[key]
        if (colors == null) {
            // Tokens are only read on a cache miss.
            val switchTokens = provider.switchTokens
            // ColorScheme.Light gets the light tokens; every other scheme falls back to dark.
            colors = if (colorScheme == ColorScheme.Light) {
                SwitchColors(
                    background = switchTokens.colorLightUncheckedDefaultBackground,
                    knob = switchTokens.colorLightUncheckedDefaultKnob,
                    disabledBackground = switchTokens.colorLightUncheckedDisabledBackground,
                    disabledKnob = switchTokens.colorLightUncheckedDisabledKnob,
                    selectedBackground = switchTokens.colorLightCheckedDefaultBackground,
                    selectedKnob = switchTokens.colorLightCheckedDefaultKnob,
                    selectedDisabledBackground = switchTokens.colorLightCheckedDisabledBackground,
                    selectedDisabledKnob = switchTokens.colorLightCheckedDisabledKnob,
                    errorBorder = switchTokens.colorLightErrorBorder,
                )
            } else {
                SwitchColors(
                    background = switchTokens.colorDarkUncheckedDefaultBackground,
                    knob = switchTokens.colorDarkUncheckedDefaultKnob,
                    disabledBackground = switchTokens.colorDarkUncheckedDisabledBackground,
                    disabledKnob = switchTokens.colorDarkUncheckedDisabledKnob,
                    selectedBackground = switchTokens.colorDarkCheckedDefaultBackground,
                    selectedKnob = switchTokens.colorDarkCheckedDefaultKnob,
                    selectedDisabledBackground = switchTokens.colorDarkCheckedDisabledBackground,
                    selectedDisabledKnob = switchTokens.colorDarkCheckedDisabledKnob,
                    errorBorder = switchTokens.colorDarkErrorBorder,
                )
            }
            // Stored under the scheme-specific key, so the next read for this scheme skips both
            // branches above.
            cache[key] = colors
        }
        // The cast is needed because the cache holds a wider value type; if a value of another
        // type were stored under this key, this line would throw ClassCastException.
        return colors as SwitchColors
    }
