package ru.torbetra.kite.tabrow

import androidx.compose.runtime.Composable
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * The prefixes must differ from each other and from other keys in the shared cache, or the cast
 * below fails on another entry's value.
 */
private const val PrimaryIconTabColorsKey: String = "PrimaryIconTabColors"
private const val OnContrastIconTabColorsKey: String = "OnContrastIconTabColors"

internal val TabRowStyle.iconTabColors: IconTabColors
    /**
     * Only Info uses the primary palette; every other style falls back to on-contrast colors.
     */
    @Composable get() = if (this == TabRowStyle.Info) {
        PrimaryIconTabColors
    } else {
        OnContrastIconTabColors
    }

// Colors are cached per color scheme in the token provider.
private val PrimaryIconTabColors: IconTabColors
    @Composable get() {
        val colorScheme = LocalColorScheme.current
        val tokenProvider = LocalComponentTokenProvider.current

        // The key joins prefix and scheme text, for example "PrimaryIconTabColors" plus Light. The
        // block runs only when the key is absent, so tokens are read once per key in this cache.
        return tokenProvider.componentParamsCache.getOrPut(
            "$PrimaryIconTabColorsKey$colorScheme"
        ) {
            val tokens = tokenProvider.tabRowTokens
            // Any scheme other than Light takes the dark tokens. The expressive fields are filled
            // from the hover tokens.
            when (colorScheme) {
                ColorScheme.Light -> IconTabColors(
                    labelTextDefault = tokens.colorLightIconTabContentPrimaryDefaultLabelText,
                    addonDefault = tokens.colorLightIconTabContentPrimaryDefaultAddon,
                    backgroundDefault = tokens.colorLightIconTabBackgroundPrimaryDefault,
                    labelTextSelected = tokens.colorLightIconTabContentPrimarySelectedLabelText,
                    addonSelected = tokens.colorLightIconTabContentPrimarySelectedAddon,
                    backgroundSelected = tokens.colorLightIconTabBackgroundPrimarySelected,
                    labelTextExpressive = tokens.colorLightIconTabContentPrimaryHoverLabelText,
                    addonExpressive = tokens.colorLightIconTabContentPrimaryHoverAddon
                )

                else -> IconTabColors(
                    labelTextDefault = tokens.colorDarkIconTabContentPrimaryDefaultLabelText,
                    addonDefault = tokens.colorDarkIconTabContentPrimaryDefaultAddon,
                    backgroundDefault = tokens.colorDarkIconTabBackgroundPrimaryDefault,
                    labelTextSelected = tokens.colorDarkIconTabContentPrimarySelectedLabelText,
                    addonSelected = tokens.colorDarkIconTabContentPrimarySelectedAddon,
                    backgroundSelected = tokens.colorDarkIconTabBackgroundPrimarySelected,
                    labelTextExpressive = tokens.colorDarkIconTabContentPrimaryHoverLabelText,
                    addonExpressive = tokens.colorDarkIconTabContentPrimaryHoverAddon
                )
            }
        } as IconTabColors
    }

private val OnContrastIconTabColors: IconTabColors
    @Composable get() {
        val colorScheme = LocalColorScheme.current
        val tokenProvider = LocalComponentTokenProvider.current

        // This mirrors the primary getter, with its own prefix, so the two palettes never share an
        // entry.
        return tokenProvider.componentParamsCache.getOrPut(
            "$OnContrastIconTabColorsKey$colorScheme"
        ) {

            val tokens = tokenProvider.tabRowTokens
            // As in the primary palette, any non-Light scheme gets the dark tokens, and hover
            // tokens supply the expressive fields.
            when (colorScheme) {
                ColorScheme.Light -> IconTabColors(
                    labelTextDefault = tokens.colorLightIconTabContentOnContrastDefaultLabelText,
                    addonDefault = tokens.colorLightIconTabContentOnContrastDefaultAddon,
                    backgroundDefault = tokens.colorLightIconTabBackgroundOnContrastDefault,
                    labelTextSelected = tokens.colorLightIconTabContentOnContrastSelectedLabelText,
                    addonSelected = tokens.colorLightIconTabContentOnContrastSelectedAddon,
                    backgroundSelected = tokens.colorLightIconTabBackgroundOnContrastSelected,
                    labelTextExpressive = tokens.colorLightIconTabContentOnContrastHoverLabelText,
                    addonExpressive = tokens.colorLightIconTabContentOnContrastHoverAddon
                )

                else -> IconTabColors(
                    labelTextDefault = tokens.colorDarkIconTabContentOnContrastDefaultLabelText,
                    addonDefault = tokens.colorDarkIconTabContentOnContrastDefaultAddon,
                    backgroundDefault = tokens.colorDarkIconTabBackgroundOnContrastDefault,
                    labelTextSelected = tokens.colorDarkIconTabContentOnContrastSelectedLabelText,
                    addonSelected = tokens.colorDarkIconTabContentOnContrastSelectedAddon,
                    backgroundSelected = tokens.colorDarkIconTabBackgroundOnContrastSelected,
                    labelTextExpressive = tokens.colorDarkIconTabContentOnContrastHoverLabelText,
                    addonExpressive = tokens.colorDarkIconTabContentOnContrastHoverAddon
                )
            }
        } as IconTabColors
    }
