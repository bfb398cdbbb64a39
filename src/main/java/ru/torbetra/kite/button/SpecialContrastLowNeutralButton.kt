/*
 * Renders the shared Button and IconButton with one fixed color set, the special low-contrast
 * neutral palette, and passes every other argument through unchanged. Both composables read the
 * same private colors property. That property takes the current color scheme and the component
 * token provider from composition locals. On first use for each scheme it builds a ButtonColors
 * from the provider's button tokens and stores it in the provider's params cache for later calls.
 * The private buttonColors helper forwards its named arguments by position to DefaultButtonColors,
 * so its parameter order decides which slot each color fills.
 */
package ru.torbetra.kite.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.loader.LoaderStyle
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Prefix of the cache key; any other entry stored under the same resulting string would be read
 * back by the getter below and cast to ButtonColors.
 */
private const val SpecialContrastLowNeutralButtonColorsKey = "SpecialContrastLowNeutralButtonColors"

/**
 * Label/value button whose size defaults to the LocalButtonSize in scope; the default shape is
 * derived from the chosen size, so passing only size also changes the shape.
 */
@Composable
public fun SpecialContrastLowNeutralButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable RowScope.() -> Unit)? = null,
    trailingIcon: (@Composable RowScope.() -> Unit)? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = ButtonDefaults.shape(size),
    source: MutableInteractionSource? = null,
    content: @Composable LabelValueListControlScope.() -> Unit,
) {
    // Only the colors are fixed here; source is forwarded as interactionSource, and a null value
    // leaves its handling to Button.
    Button(
        onClick = onClick,
        colors = specialContrastLowNeutralButtonColors,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        enabled = enabled,
        loading = loading,
        size = size,
        shape = shape,
        interactionSource = source,
        content = content,
    )
}

/**
 * Icon-only variant with no leading or trailing icon slots and no LabelValueListControlScope
 * receiver on its content, but with the same default size, shape and colors as the text button.
 */
@Composable
public fun SpecialContrastLowNeutralIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = ButtonDefaults.shape(size),
    source: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    // Reads the same colors property as the text button, so both variants share one cache entry
    // per scheme.
    IconButton(
        onClick = onClick,
        colors = specialContrastLowNeutralButtonColors,
        modifier = modifier,
        enabled = enabled,
        loading = loading,
        size = size,
        shape = shape,
        interactionSource = source,
        content = content,
    )
}

// Colors are built once per color scheme and kept in the token provider's params cache.
private val specialContrastLowNeutralButtonColors: ButtonColors
    @Composable
    get() {
        val colorScheme = LocalColorScheme.current
        val componentTokenProvider = LocalComponentTokenProvider.current
        // The cache belongs to the provider, so a different provider instance starts with no entry
        // and builds the colors again.
        val cache = componentTokenProvider.componentParamsCache
        // The key is the prefix followed by the scheme's string form, so each scheme gets its own
        // entry.
        val cacheKey = SpecialContrastLowNeutralButtonColorsKey + colorScheme
        var colors = cache[cacheKey]
        // On a miss, the colors are built; a stored value is reused without checking whether the
        // tokens have changed since it was built.
        if (colors == null) {
            // with(...) brings the token properties into scope, so every color name below resolves
            // against buttonTokens.
            colors = with(componentTokenProvider.buttonTokens) {
                // Only ColorScheme.Light selects the light tokens; every other scheme falls into
                // the dark branch.
                if (colorScheme == ColorScheme.Light) {
                    // Eighteen colors, for background, addon, label, value, subtitle and subvalue,
                    // each in default, disabled and hover states, plus a loader style.
                    buttonColors(
                        backgroundDefault = colorLightSpecialBackgroundContrastLowNeutralDefault,
                        backgroundDisabled = colorLightSpecialBackgroundContrastLowNeutralDisabled,
                        backgroundHover = colorLightSpecialBackgroundContrastLowNeutralHover,
                        addonContentDefault = colorLightSpecialContentContrastLowNeutralDefaultAddon,
                        addonContentDisabled = colorLightSpecialContentContrastLowNeutralDisabledAddon,
                        addonContentHover = colorLightSpecialContentContrastLowNeutralHoverAddon,
                        labelTextDefault = colorLightSpecialContentContrastLowNeutralDefaultLabelText,
                        labelTextDisabled = colorLightSpecialContentContrastLowNeutralDisabledLabelText,
                        labelTextHover = colorLightSpecialContentContrastLowNeutralHoverLabelText,
                        valueTextDefault = colorLightSpecialContentContrastLowNeutralDefaultValueText,
                        valueTextDisabled = colorLightSpecialContentContrastLowNeutralDisabledValueText,
                        valueTextHover = colorLightSpecialContentContrastLowNeutralHoverValueText,
                        subtitleTextDefault = colorLightSpecialContentContrastLowNeutralDefaultSubtitleText,
                        subtitleTextDisabled = colorLightSpecialContentContrastLowNeutralDisabledSubtitleText,
                        subtitleTextHover = colorLightSpecialContentContrastLowNeutralHoverSubtitleText,
                        subvalueTextDefault = colorLightSpecialContentContrastLowNeutralDefaultSubvalueText,
                        subvalueTextDisabled = colorLightSpecialContentContrastLowNeutralDisabledSubvalueText,
                        subvalueTextHover = colorLightSpecialContentContrastLowNeutralHoverSubvalueText,
                        loader = LoaderStyle.onLight,
                    )
                } else {
                    // Fills the same slots in the same order as the light call, taking each color
                    // from the dark token set.
                    buttonColors(
                        backgroundDefault = colorDarkSpecialBackgroundContrastLowNeutralDefault,
                        backgroundDisabled = colorDarkSpecialBackgroundContrastLowNeutralDisabled,
                        backgroundHover = colorDarkSpecialBackgroundContrastLowNeutralHover,
                        addonContentDefault = colorDarkSpecialContentContrastLowNeutralDefaultAddon,
                        addonContentDisabled = colorDarkSpecialContentContrastLowNeutralDisabledAddon,
                        addonContentHover = colorDarkSpecialContentContrastLowNeutralHoverAddon,
                        labelTextDefault = colorDarkSpecialContentContrastLowNeutralDefaultLabelText,
                        labelTextDisabled = colorDarkSpecialContentContrastLowNeutralDisabledLabelText,
                        labelTextHover = colorDarkSpecialContentContrastLowNeutralHoverLabelText,
                        valueTextDefault = colorDarkSpecialContentContrastLowNeutralDefaultValueText,
                        valueTextDisabled = colorDarkSpecialContentContrastLowNeutralDisabledValueText,
                        valueTextHover = colorDarkSpecialContentContrastLowNeutralHoverValueText,
                        subtitleTextDefault = colorDarkSpecialContentContrastLowNeutralDefaultSubtitleText,
                        subtitleTextDisabled = colorDarkSpecialContentContrastLowNeutralDisabledSubtitleText,
                        subtitleTextHover = colorDarkSpecialContentContrastLowNeutralHoverSubtitleText,
                        subvalueTextDefault = colorDarkSpecialContentContrastLowNeutralDefaultSubvalueText,
                        subvalueTextDisabled = colorDarkSpecialContentContrastLowNeutralDisabledSubvalueText,
                        subvalueTextHover = colorDarkSpecialContentContrastLowNeutralHoverSubvalueText,
                        loader = LoaderStyle.onLight,
                    )
                }
            }
            // Stored before returning, so the next call with this scheme and provider skips the
            // build.
            cache[cacheKey] = colors
        }
        // The cast relies on the entry under this key being a ButtonColors; in this code only this
        // getter writes that key.
        return colors as ButtonColors
    }

/** [ButtonColors] under the parameter names that the calls of this file use. */
private fun buttonColors(
    backgroundDefault: Color,
    backgroundDisabled: Color,
    backgroundHover: Color,
    addonContentDefault: Color,
    addonContentDisabled: Color,
    addonContentHover: Color,
    labelTextDefault: Color,
    labelTextDisabled: Color,
    labelTextHover: Color,
    valueTextDefault: Color,
    valueTextDisabled: Color,
    valueTextHover: Color,
    subtitleTextDefault: Color,
    subtitleTextDisabled: Color,
    subtitleTextHover: Color,
    subvalueTextDefault: Color,
    subvalueTextDisabled: Color,
    subvalueTextHover: Color,
    loader: LoaderStyle,
): ButtonColors = DefaultButtonColors(backgroundDefault, backgroundDisabled, backgroundHover, addonContentDefault, addonContentDisabled, addonContentHover, labelTextDefault, labelTextDisabled, labelTextHover, valueTextDefault, valueTextDisabled, valueTextHover, subtitleTextDefault, subtitleTextDisabled, subtitleTextHover, subvalueTextDefault, subvalueTextDisabled, subvalueTextHover, loader)
