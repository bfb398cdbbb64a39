/*
 * Resolves the colors of icon tabs in a tab row from design tokens. IconTabColors holds eight
 * colors covering default, selected and hover states, and its composable methods pick one color
 * from the tab's state and return it as a State, either animated toward the new value or updated
 * at once. A TabRowStyle extension chooses the primary or on-contrast palette, and each palette is
 * built from the tab row tokens for the light or dark scheme. Each palette is stored in the token
 * provider's componentParamsCache under a key made of a prefix and the scheme. All of these read
 * composition locals, so they must be called during composition.
 */
package ru.torbetra.kite.tabrow

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Background has only default and selected values; hover changes just the label and icon.
 */
public data class IconTabColors(
    public val defaultLabel: Color,
    public val defaultIcon: Color,
    public val defaultBackground: Color,
    public val selectedLabel: Color,
    public val selectedIcon: Color,
    public val selectedBackground: Color,
    public val hoverLabel: Color,
    public val hoverIcon: Color,
) {
    @Composable
    public fun iconColor(
        animated: Boolean,
        selected: Boolean,
        hovered: Boolean
    ): State<Color> {
        // Selection wins over hover: with selected and hovered both true, the result is
        // selectedIcon, and hoverIcon is used only when the tab is not selected.
        val targetValue = when {
            selected -> selectedIcon
            hovered -> hoverIcon
            else -> defaultIcon
        }

        // When animated, animateColorAsState moves from the previous color to the target across
        // frames; otherwise rememberUpdatedState gives a State whose value jumps to the target on
        // each recomposition.
        return if (animated) {
            animateColorAsState(targetValue)
        } else {
            rememberUpdatedState(targetValue)
        }
    }

    @Composable
    public fun labelColor(
        animated: Boolean,
        selected: Boolean,
        hovered: Boolean
    ): State<Color> {
        // Same priority as for icons: selected first, then hovered, then default.
        val targetValue = when {
            selected -> selectedLabel
            hovered -> hoverLabel
            else -> defaultLabel
        }

        return if (animated) {
            animateColorAsState(targetValue)
        } else {
            rememberUpdatedState(targetValue)
        }
    }

    @Composable
    public fun background(
        animated: Boolean,
        selected: Boolean
    ): State<Color> {
        // Hover is not taken into account here, so a hovered but unselected tab keeps
        // defaultBackground.
        val target = if (selected) selectedBackground else defaultBackground

        return if (animated) {
            animateColorAsState(target)
        } else {
            rememberUpdatedState(target)
        }
    }
}

/**
 * Each prefix is joined with the color scheme's string form to build the cache key, so the two
 * palettes never share an entry.
 */
private const val PrimaryIconTabColorsKey: String = "PrimaryIconTabColors"
private const val OnContrastIconTabColorsKey: String = "OnContrastIconTabColors"

internal val TabRowStyle.iconTabColors: IconTabColors
    /**
     * Only Primary uses the primary palette; every other style falls back to on-contrast colors.
     */
    @Composable get() = if (this == TabRowStyle.Primary) {
        PrimaryIconTabColors
    } else {
        OnContrastIconTabColors
    }

// Colors are cached per color scheme in the token provider.
private val PrimaryIconTabColors: IconTabColors
    @Composable get() {
        val colorScheme = LocalColorScheme.current
        val tokenProvider = LocalComponentTokenProvider.current

        // getOrPut runs the builder only when the key is absent; later calls with the same scheme
        // get back the object stored the first time.
        return tokenProvider.componentParamsCache.getOrPut(
            "$PrimaryIconTabColorsKey$colorScheme"
        ) {
            // Tokens are read inside the builder, so they are only touched when a new entry is
            // created.
            val tokens = tokenProvider.tabRowTokens
            // Only ColorScheme.Light selects the light tokens; any other scheme gets the dark
            // ones.
            when (colorScheme) {
                ColorScheme.Light -> IconTabColors(
                    defaultLabel = tokens.colorLightIconTabContentPrimaryDefaultLabelText,
                    defaultIcon = tokens.colorLightIconTabContentPrimaryDefaultAddon,
                    defaultBackground = tokens.colorLightIconTabBackgroundPrimaryDefault,
                    selectedLabel = tokens.colorLightIconTabContentPrimarySelectedLabelText,
                    selectedIcon = tokens.colorLightIconTabContentPrimarySelectedAddon,
                    selectedBackground = tokens.colorLightIconTabBackgroundPrimarySelected,
                    hoverLabel = tokens.colorLightIconTabContentPrimaryHoverLabelText,
                    hoverIcon = tokens.colorLightIconTabContentPrimaryHoverAddon
                )

                else -> IconTabColors(
                    defaultLabel = tokens.colorDarkIconTabContentPrimaryDefaultLabelText,
                    defaultIcon = tokens.colorDarkIconTabContentPrimaryDefaultAddon,
                    defaultBackground = tokens.colorDarkIconTabBackgroundPrimaryDefault,
                    selectedLabel = tokens.colorDarkIconTabContentPrimarySelectedLabelText,
                    selectedIcon = tokens.colorDarkIconTabContentPrimarySelectedAddon,
                    selectedBackground = tokens.colorDarkIconTabBackgroundPrimarySelected,
                    hoverLabel = tokens.colorDarkIconTabContentPrimaryHoverLabelText,
                    hoverIcon = tokens.colorDarkIconTabContentPrimaryHoverAddon
                )
            }
        } as IconTabColors
    }

private val OnContrastIconTabColors: IconTabColors
    @Composable get() {
        val colorScheme = LocalColorScheme.current
        val tokenProvider = LocalComponentTokenProvider.current

        // The key differs from the primary palette only in its prefix, so for the same scheme both
        // palettes are cached separately.
        return tokenProvider.componentParamsCache.getOrPut(
            "$OnContrastIconTabColorsKey$colorScheme"
        ) {

            val tokens = tokenProvider.tabRowTokens
            // As with the primary palette, anything but ColorScheme.Light gets the dark tokens.
            when (colorScheme) {
                ColorScheme.Light -> IconTabColors(
                    defaultLabel = tokens.colorLightIconTabContentOnContrastDefaultLabelText,
                    defaultIcon = tokens.colorLightIconTabContentOnContrastDefaultAddon,
                    defaultBackground = tokens.colorLightIconTabBackgroundOnContrastDefault,
                    selectedLabel = tokens.colorLightIconTabContentOnContrastSelectedLabelText,
                    selectedIcon = tokens.colorLightIconTabContentOnContrastSelectedAddon,
                    selectedBackground = tokens.colorLightIconTabBackgroundOnContrastSelected,
                    hoverLabel = tokens.colorLightIconTabContentOnContrastHoverLabelText,
                    hoverIcon = tokens.colorLightIconTabContentOnContrastHoverAddon
                )

                else -> IconTabColors(
                    defaultLabel = tokens.colorDarkIconTabContentOnContrastDefaultLabelText,
                    defaultIcon = tokens.colorDarkIconTabContentOnContrastDefaultAddon,
                    defaultBackground = tokens.colorDarkIconTabBackgroundOnContrastDefault,
                    selectedLabel = tokens.colorDarkIconTabContentOnContrastSelectedLabelText,
                    selectedIcon = tokens.colorDarkIconTabContentOnContrastSelectedAddon,
                    selectedBackground = tokens.colorDarkIconTabBackgroundOnContrastSelected,
                    hoverLabel = tokens.colorDarkIconTabContentOnContrastHoverLabelText,
                    hoverIcon = tokens.colorDarkIconTabContentOnContrastHoverAddon
                )
            }
        } as IconTabColors
    }
