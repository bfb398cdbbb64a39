/*
 * Defines TabRowStyle as an Int-backed inline value with two valid styles and maps each style to
 * TabRowColors. The colors come from component tokens and are stored in the token provider's
 * shared cache, keyed by style and color scheme. An entry is filled on first read and reused after
 * that. The Light scheme picks light tokens, and every other scheme picks dark ones.
 */
package ru.torbetra.kite.tabrow

import androidx.compose.runtime.Composable
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * At runtime the value is a plain Int. The internal constructor leaves outside code with only the
 * companion values.
 */
@JvmInline
value class TabRowStyle internal constructor(
    private val bits: Int
) {
    /**
     * Bits 0 and 1 name the two styles; any other value prints "INVALID".
     */
    override fun toString(): String {
        return when (bits) {
            0 -> "Primary"
            1 -> "OnContrast"
            else -> "INVALID"
        }
    }

    companion object {
        /**
         * Each read builds a new instance, but equality compares bits, so every Primary equals
         * every other.
         */
        val Primary: TabRowStyle get() = TabRowStyle(0)
        val OnContrast: TabRowStyle get() = TabRowStyle(1)

        internal val entries: List<TabRowStyle> get() = listOf(Primary, OnContrast)
    }
}

/**
 * Anything other than Primary, including an invalid bits value, falls back to OnContrast colors.
 */
public val TabRowStyle.colors: TabRowColors
    @Composable get() =
        if (this == TabRowStyle.Primary) {
            getPrimaryTabRowColors()
        } else {
            getOnContrastTabRowColors()
        }

@Composable
private fun getOnContrastTabRowColors(): TabRowColors {
    val currentColorScheme = LocalColorScheme.current
    val componentTokenProvider = LocalComponentTokenProvider.current
    val componentParamsCache = componentTokenProvider.componentParamsCache
    // The prefix is joined with the scheme's string form, giving each scheme its own cache entry
    // apart from the Primary entries.
    val key = OnContrastTabRowColorsKey + currentColorScheme

    // Colors are cached per color scheme in the token provider
    var colors = componentParamsCache[key]
    if (colors == null) {
        val tabRowTokens = componentTokenProvider.tabRowTokens
        // Only Light picks light tokens; every other scheme gets the dark hover color.
        colors = when (currentColorScheme) {
            ColorScheme.Light -> TabRowColors(
                indicationColor = tabRowTokens.colorLightIconTabBackgroundOnContrastHover,
            )
            else -> TabRowColors(
                indicationColor = tabRowTokens.colorDarkIconTabBackgroundOnContrastHover,
            )
        }
        // Later reads under the same scheme skip the token lookup.
        componentParamsCache[key] = colors
    }
    // The cast is needed because the cache lookup is not typed as TabRowColors; only this function
    // writes under this key prefix.
    return colors as TabRowColors
}

@Composable
private fun getPrimaryTabRowColors(): TabRowColors {
    val currentColorScheme = LocalColorScheme.current

    val componentTokenProvider = LocalComponentTokenProvider.current
    val componentParamsCache = componentTokenProvider.componentParamsCache
    // The key has the same form as the OnContrast one but a different prefix, so the two styles
    // never share an entry.
    val key = PrimaryTabRowColorsKey + currentColorScheme

    // Colors are cached per color scheme in the token provider
    var colors = componentParamsCache[key]
    if (colors == null) {
        val tabRowTokens = componentTokenProvider.tabRowTokens
        colors = when (currentColorScheme) {
            ColorScheme.Light -> TabRowColors(
                indicationColor = tabRowTokens.colorLightIconTabBackgroundPrimaryHover
            )
            else -> TabRowColors(
                indicationColor = tabRowTokens.colorDarkIconTabBackgroundPrimaryHover
            )
        }
        componentParamsCache[key] = colors
    }
    return colors as TabRowColors
}

/**
 * Both prefixes must stay distinct, or the two styles would overwrite each other's cached colors.
 */
private const val OnContrastTabRowColorsKey = "OnContrastTabRowColors"

private const val PrimaryTabRowColorsKey = "PrimaryTabRowColors"
