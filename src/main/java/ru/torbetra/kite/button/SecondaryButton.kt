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
import ru.torbetra.kite.token.ButtonTokens
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Prefix for this component's entries in the shared componentParamsCache. It must stay distinct
 * from other components' keys, because a clash would return another type and fail the cast below.
 */
private const val SecondaryButtonColorsKey = "SecondaryButtonColors"

/**
 * Composable function for creating secondary buttons.
 * @param onClick called when this button is clicked.
 * @param modifier the [Modifier] to be applied to this button.
 * @param leadingIcon optional icon at the start of the button.
 * @param trailingIcon optional icon at the end of the button.
 * @param enabled controls the enabled state of this button. When `false`, this button will not be clickable.
 * @param loading controls the loading state of this button.
 * @param interactionSource an optional hoisted [MutableInteractionSource] for observing and emitting [Interaction]s for this button.
 * @param content content of the button.
 */
@Composable
fun SecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable RowScope.() -> Unit)? = null,
    trailingIcon: (@Composable RowScope.() -> Unit)? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = ButtonDefaults.shape(size),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable LabelValueListControlScope.() -> Unit,
) {
    // The text button and the icon button read the same cached colors, so both variants always
    // match for a given scheme.
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = secondaryButtonColors,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        enabled = enabled,
        loading = loading,
        size = size,
        shape = shape,
        interactionSource = interactionSource,
        content = content,
    )
}

/**
 * Composable function for creating secondary icon buttons.
 * @param onClick called when this button is clicked.
 * @param modifier the [Modifier] to be applied to this button.
 * @param enabled controls the enabled state of this button. When `false`, this button will not be clickable.
 * @param loading controls the loading state of this button.
 * @param interactionSource an optional hoisted [MutableInteractionSource] for observing and emitting [Interaction]s for this button.
 * @param content content of the button.
 */
@Composable
fun SecondaryIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = ButtonDefaults.shape(size),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    // Same colors object as SecondaryButton, taken from the same cache entry.
    IconButton(
        onClick = onClick,
        modifier = modifier,
        colors = secondaryButtonColors,
        enabled = enabled,
        loading = loading,
        size = size,
        shape = shape,
        interactionSource = interactionSource,
        content = content,
    )
}

/**
 * Secondary button colors for the current color scheme, cached per scheme.
 */
val secondaryButtonColors: ButtonColors
    /**
     * The getter reads composition locals, so it can only be called during composition.
     */
    @Composable
    get() {
        // The current scheme is part of the cache key, so switching schemes picks or builds a
        // separate entry instead of reusing the previous scheme's colors.
        val colors = LocalColorScheme.current
        // The cache lives on the provider, so each provided LocalComponentTokenProvider keeps its
        // own set of cached colors.
        val provider = LocalComponentTokenProvider.current
        // The key is the prefix concatenated with the scheme's string form, one entry per scheme.
        // The block runs only on the first miss, so later changes to buttonTokens on the same
        // provider are not picked up for an existing entry.
        return provider.componentParamsCache.getOrPut(SecondaryButtonColorsKey + colors) {
            // Tokens are read only while building a new entry, not on every recomposition.
            val t: ButtonTokens = provider.buttonTokens
            // Only Light maps to light tokens. Every other scheme falls through to the dark
            // tokens.
            when (colors) {
                // Both branches set LoaderStyle.onLight, so the loader style never depends on
                // the scheme.
                ColorScheme.Light -> buttonColors(
                    enabledBackgroundColor = t.colorLightGeneralBackgroundSecondaryDefault,
                    disabledBackgroundColor = t.colorLightGeneralBackgroundSecondaryDisabled,
                    hoveredBackgroundColor = t.colorLightGeneralBackgroundSecondaryHover,
                    enabledAccessoryColor = t.colorLightGeneralContentSecondaryDefaultAddon,
                    disabledAccessoryColor = t.colorLightGeneralContentSecondaryDisabledAddon,
                    hoveredAccessoryColor = t.colorLightGeneralContentSecondaryHoverAddon,
                    enabledLabelColor = t.colorLightGeneralContentSecondaryDefaultLabelText,
                    disabledLabelColor = t.colorLightGeneralContentSecondaryDisabledLabelText,
                    hoveredLabelColor = t.colorLightGeneralContentSecondaryHoverLabelText,
                    enabledValueColor = t.colorLightGeneralContentSecondaryDefaultValueText,
                    disabledValueColor = t.colorLightGeneralContentSecondaryDisabledValueText,
                    hoveredValueColor = t.colorLightGeneralContentSecondaryHoverValueText,
                    enabledSubtitleColor = t.colorLightGeneralContentSecondaryDefaultSubtitleText,
                    disabledSubtitleColor = t.colorLightGeneralContentSecondaryDisabledSubtitleText,
                    hoveredSubtitleColor = t.colorLightGeneralContentSecondaryHoverSubtitleText,
                    enabledSubvalueColor = t.colorLightGeneralContentSecondaryDefaultSubvalueText,
                    disabledSubvalueColor = t.colorLightGeneralContentSecondaryDisabledSubvalueText,
                    hoveredSubvalueColor = t.colorLightGeneralContentSecondaryHoverSubvalueText,
                    loaderStyle = LoaderStyle.onLight,
                )
                else -> buttonColors(
                    enabledBackgroundColor = t.colorDarkGeneralBackgroundSecondaryDefault,
                    disabledBackgroundColor = t.colorDarkGeneralBackgroundSecondaryDisabled,
                    hoveredBackgroundColor = t.colorDarkGeneralBackgroundSecondaryHover,
                    enabledAccessoryColor = t.colorDarkGeneralContentSecondaryDefaultAddon,
                    disabledAccessoryColor = t.colorDarkGeneralContentSecondaryDisabledAddon,
                    hoveredAccessoryColor = t.colorDarkGeneralContentSecondaryHoverAddon,
                    enabledLabelColor = t.colorDarkGeneralContentSecondaryDefaultLabelText,
                    disabledLabelColor = t.colorDarkGeneralContentSecondaryDisabledLabelText,
                    hoveredLabelColor = t.colorDarkGeneralContentSecondaryHoverLabelText,
                    enabledValueColor = t.colorDarkGeneralContentSecondaryDefaultValueText,
                    disabledValueColor = t.colorDarkGeneralContentSecondaryDisabledValueText,
                    hoveredValueColor = t.colorDarkGeneralContentSecondaryHoverValueText,
                    enabledSubtitleColor = t.colorDarkGeneralContentSecondaryDefaultSubtitleText,
                    disabledSubtitleColor = t.colorDarkGeneralContentSecondaryDisabledSubtitleText,
                    hoveredSubtitleColor = t.colorDarkGeneralContentSecondaryHoverSubtitleText,
                    enabledSubvalueColor = t.colorDarkGeneralContentSecondaryDefaultSubvalueText,
                    disabledSubvalueColor = t.colorDarkGeneralContentSecondaryDisabledSubvalueText,
                    hoveredSubvalueColor = t.colorDarkGeneralContentSecondaryHoverSubvalueText,
                    loaderStyle = LoaderStyle.onLight,
                )
            }
        } as ButtonColors
    }

/** [ButtonColors] under the parameter names that the calls of this file use. */
private fun buttonColors(
    enabledBackgroundColor: Color,
    disabledBackgroundColor: Color,
    hoveredBackgroundColor: Color,
    enabledAccessoryColor: Color,
    disabledAccessoryColor: Color,
    hoveredAccessoryColor: Color,
    enabledLabelColor: Color,
    disabledLabelColor: Color,
    hoveredLabelColor: Color,
    enabledValueColor: Color,
    disabledValueColor: Color,
    hoveredValueColor: Color,
    enabledSubtitleColor: Color,
    disabledSubtitleColor: Color,
    hoveredSubtitleColor: Color,
    enabledSubvalueColor: Color,
    disabledSubvalueColor: Color,
    hoveredSubvalueColor: Color,
    loaderStyle: LoaderStyle,
): ButtonColors = DefaultButtonColors(enabledBackgroundColor, disabledBackgroundColor, hoveredBackgroundColor, enabledAccessoryColor, disabledAccessoryColor, hoveredAccessoryColor, enabledLabelColor, disabledLabelColor, hoveredLabelColor, enabledValueColor, disabledValueColor, hoveredValueColor, enabledSubtitleColor, disabledSubtitleColor, hoveredSubtitleColor, enabledSubvalueColor, disabledSubvalueColor, hoveredSubvalueColor, loaderStyle)
