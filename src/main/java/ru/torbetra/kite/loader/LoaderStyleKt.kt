/*
 * Resolves a LoaderStyle to LoaderColors for the current color scheme. The colors come from the
 * loader tokens of the current token provider. Each result is cached under a string key.
 */
package ru.torbetra.kite.loader

import androidx.compose.runtime.Composable
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * The key starts with this prefix, followed by the style and scheme strings.
 */
private const val LoaderColorsKey = "LoaderColors"

public val LoaderStyle.colors: LoaderColors
    @Composable
    get() {
        val colorScheme = LocalColorScheme.current
        val provider = LocalComponentTokenProvider.current
        val style = this
        // A style and scheme pair is computed once; for example, onDark gets its own entry under
        // each scheme. The cast gives the cached value back as LoaderColors.
        return provider.componentParamsCache.getOrPut("$LoaderColorsKey$style$colorScheme") {
            with (provider.loaderTokens) {
                when (style) {
                    // Only ColorScheme.Light takes the light tokens, and any other scheme takes
                    // the dark pair.
                    LoaderStyle.onBrand -> when (colorScheme) {
                        ColorScheme.Light -> LoaderColors(colorLightOnBrandLeft, colorLightOnBrandRight)
                        else -> LoaderColors(colorDarkOnBrandLeft, colorDarkOnBrandRight)
                    }

                    LoaderStyle.onLight -> when (colorScheme) {
                        ColorScheme.Light -> LoaderColors(colorLightOnLightLeft, colorLightOnLightRight)
                        else -> LoaderColors(colorDarkOnLightLeft, colorDarkOnLightRight)
                    }

                    LoaderStyle.onDark -> when (colorScheme) {
                        ColorScheme.Light -> LoaderColors(colorLightOnDarkLeft, colorLightOnDarkRight)
                        else -> LoaderColors(colorDarkOnDarkLeft, colorDarkOnDarkRight)
                    }

                    else -> when (colorScheme) {
                        // This branch is reached for onColor and for any code outside 0..3.
                        ColorScheme.Light -> LoaderColors(colorLightOnColorLeft, colorLightOnColorRight)
                        else -> LoaderColors(colorDarkOnColorLeft, colorDarkOnColorRight)
                    }
                }
            }
        } as LoaderColors
    }
