/*
 * Defines two pagination bar color variants as an int-backed inline class and maps each one to a
 * PaginationBarColors pair (background and bar) taken from component tokens for the current light
 * or dark scheme. Each resolved pair is stored in the token provider's componentParamsCache under
 * a key built from the variant name and the color scheme. Later reads within the same provider
 * reuse the stored pair instead of building it from the tokens again. LocalPaginationBarColor
 * carries the chosen variant through composition.
 */
package ru.torbetra.kite.paginationbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.token.LocalComponentTokenProvider

@JvmInline
value class PaginationBarColor internal constructor(private val bits: Int) {

    /**
     * Only bits 0 and 1 come from the companion, and every other value prints as INVALID.
     */
    override fun toString(): String = when (bits) {
        0 -> "Default"
        1 -> "Static"
        else -> "INVALID"
    }

    companion object {
        /**
         * Each read creates a new instance, and equality compares bits, so comparisons with ==
         * still work.
         */
        val Default: PaginationBarColor
            get() = PaginationBarColor(0)

        val Static: PaginationBarColor
            get() = PaginationBarColor(1)

        internal val entries: List<PaginationBarColor>
            get() = listOf(PaginationBarColor(0), PaginationBarColor(1))
    }
}

/**
 * Any value other than Default resolves to the static colors.
 */
val PaginationBarColor.colors: PaginationBarColors
    @Composable get() =
        if (this == PaginationBarColor.Default) DefaultPaginationBarColors
        else StaticPaginationBarColors

private const val StaticPaginationBarColorsKey = "StaticPaginationBarColors"
private const val DefaultPaginationBarColorsKey = "DefaultPaginationBarColors"

private val DefaultPaginationBarColors: PaginationBarColors
    @Composable get() {
        val colorScheme = LocalColorScheme.current
        val tokenProvider = LocalComponentTokenProvider.current
        val cache = tokenProvider.componentParamsCache
        // The key joins the constant with the scheme's string form, so the entries for each scheme
        // are kept apart.
        val mapKey = "$DefaultPaginationBarColorsKey$colorScheme"

        var colors = cache[mapKey]
        if (colors == null) {
            val tokens = tokenProvider.paginationBarTokens
            // Light uses the light tokens, and every other scheme uses the dark tokens.
            colors = if (colorScheme == ColorScheme.Light) PaginationBarColors(
                background = tokens.colorLightDefaultBackground,
                bar = tokens.colorLightDefaultBar
            ) else
                PaginationBarColors(
                    background = tokens.colorDarkDefaultBackground,
                    bar = tokens.colorDarkDefaultBar
                )
            cache[mapKey] = colors
        }
        // The cast expects the entry under this key to be the PaginationBarColors stored above.
        return colors as PaginationBarColors
    }

private val StaticPaginationBarColors: PaginationBarColors
    @Composable get() {
        val colorScheme = LocalColorScheme.current
        val tokenProvider = LocalComponentTokenProvider.current
        val cache = tokenProvider.componentParamsCache
        // Same flow as the Default getter, but with the static tokens and its own key prefix.
        val mapKey = "$StaticPaginationBarColorsKey$colorScheme"

        var colors = cache[mapKey]
        if (colors == null) {
            val tokens = tokenProvider.paginationBarTokens
            colors = if (colorScheme == ColorScheme.Light) PaginationBarColors(
                background = tokens.colorLightStaticBackground,
                bar = tokens.colorLightStaticBar
            ) else
                PaginationBarColors(
                    background = tokens.colorDarkStaticBackground,
                    bar = tokens.colorDarkStaticBar
                )
            cache[mapKey] = colors
        }
        return colors as PaginationBarColors
    }

/**
 * Composables read Default unless a provider supplies another variant, and readers recompose when
 * the provided value changes.
 */
val LocalPaginationBarColor = compositionLocalOf { PaginationBarColor.Default }
