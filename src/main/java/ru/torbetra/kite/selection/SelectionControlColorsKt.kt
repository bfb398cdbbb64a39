/*
 * Resolves the selection control palette for the current composition by reading the active color
 * scheme and the component token provider from composition locals. The palette is built once per
 * scheme from either the light or the dark token set and kept in the provider's params cache, so
 * later reads return the stored instance.
 */
@file:JvmName("SelectionControlColorsKt")

package ru.torbetra.kite.selection

import androidx.compose.runtime.Composable
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.token.LocalComponentTokenProvider

public val selectionControlColors: SelectionControlColors
    /**
     * Because it reads composition locals, this getter can only be called from composable code.
     */
    @Composable
    get() {
        val currentColorScheme = LocalColorScheme.current
        val tokenProvider = LocalComponentTokenProvider.current
        val colorParamsCache = tokenProvider.componentParamsCache
        // Colors are cached per color scheme in the provider's component params cache
        return colorParamsCache.getOrPut("$SelectionControlColorsKey$currentColorScheme") {
            // Runs only on a cache miss. The key is the constant prefix followed by the scheme's
            // string form, so each scheme whose text differs gets its own entry.
            val t = tokenProvider.selectionControlTokens

            // Any scheme other than Light falls to the dark token set, not just Dark.
            if (currentColorScheme == ColorScheme.Light) {
                // Indicator colors come from checked icon tokens, and unchecked tokens fill the
                // unprefixed background and border fields.
                SelectionControlColors(
                    indicator = t.colorLightCheckedDefaultIcon,
                    hoverIndicator = t.colorLightCheckedHoverIcon,
                    disabledIndicator = t.colorLightCheckedDisabledIcon,
                    background = t.colorLightUncheckedDefaultBackground,
                    hoverBackground = t.colorLightUncheckedHoverBackground,
                    disabledBackground = t.colorLightUncheckedDisabledBackground,
                    checkedBackground = t.colorLightCheckedDefaultBackground,
                    checkedHoverBackground = t.colorLightCheckedHoverBackground,
                    checkedDisabledBackground = t.colorLightCheckedDisabledBackground,
                    border = t.colorLightUncheckedDefaultBorder,
                    hoverBorder = t.colorLightUncheckedHoverBorder,
                    disabledBorder = t.colorLightUncheckedDisabledBorder,
                    checkedDisabledBorder = t.colorLightCheckedDisabledBorder,
                    errorBorder = t.colorLightErrorBorder,
                )
            } else {
                SelectionControlColors(
                    indicator = t.colorDarkCheckedDefaultIcon,
                    hoverIndicator = t.colorDarkCheckedHoverIcon,
                    disabledIndicator = t.colorDarkCheckedDisabledIcon,
                    background = t.colorDarkUncheckedDefaultBackground,
                    hoverBackground = t.colorDarkUncheckedHoverBackground,
                    disabledBackground = t.colorDarkUncheckedDisabledBackground,
                    checkedBackground = t.colorDarkCheckedDefaultBackground,
                    checkedHoverBackground = t.colorDarkCheckedHoverBackground,
                    checkedDisabledBackground = t.colorDarkCheckedDisabledBackground,
                    border = t.colorDarkUncheckedDefaultBorder,
                    hoverBorder = t.colorDarkUncheckedHoverBorder,
                    disabledBorder = t.colorDarkUncheckedDisabledBorder,
                    checkedDisabledBorder = t.colorDarkCheckedDisabledBorder,
                    errorBorder = t.colorDarkErrorBorder,
                )
            }
        } as SelectionControlColors
    }

/**
 * Prefix for this palette's keys in the provider's cache.
 */
private const val SelectionControlColorsKey = "SelectionControlColors"
