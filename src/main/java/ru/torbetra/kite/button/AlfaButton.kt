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
 * Prefix of the shared cache key. AlfaButton, AlfaIconButton and alfaButtonColors all build the
 * same key from it, so they read and write one entry per color scheme. It must not match a key
 * another component stores in the same cache, or the cast further down throws.
 */
private const val AlfaButtonColorsKey = "AlfaButtonColors"

/**
 * [Button] in the alfa branded color scheme.
 *
 * @param loading optional parameter to manage the button's loading status.
 * @param onClick called when this button is clicked
 * @param modifier the [Modifier] to be applied to this button
 * @param content the content of this button, typically a [Text] composable
 * @param leadingIcon the optional leading icon to be displayed at the start of the button
 * @param trailingIcon the optional trailing icon to be displayed at the end of the button
 * @param enabled indicates whether or not this button will respond to user interaction
 * @param size The size of the button. The default size is taken from the [LocalButtonSize]
 * @param shape The shape of the button.
 * @param source the [MutableInteractionSource] representing the stream of
 * [Interaction]s for this button. You can create and pass in your own remembered
 * [MutableInteractionSource] if you want to observe [Interaction]s and customize the
 * appearance / behavior of this button in different states.
 *
 * @see ButtonDefaults.shape for the shape
 */
@Composable
public fun AlfaButton(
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
    // Reading the color scheme here makes this composable recompose when LocalColorScheme changes.
    // On that pass it switches to the entry for the new scheme.
    val colorScheme = LocalColorScheme.current
    val provider = LocalComponentTokenProvider.current
    // Colors are looked up in the current provider's cache rather than remembered in this
    // composition. Every button that gets the same provider reuses the stored entry for its
    // scheme.
    val cache = provider.componentParamsCache
    // Colors are cached per color scheme
    val key = AlfaButtonColorsKey + colorScheme.toString()
    // The key depends on ColorScheme.toString(), so two schemes that print the same text share one
    // entry.
    var cached = cache[key]
    // Tokens are read only when the entry is missing. Once a scheme has an entry, later changes to
    // buttonTokens on the same provider are not picked up for that scheme.
    if (cached == null) {
        val tokens = provider.buttonTokens
        // Only ColorScheme.Light gets the light tokens. Every other scheme value falls through to the
        // dark tokens.
        cached = if (colorScheme == ColorScheme.Light)
            // Both branches set the same loaderStyle. Only the token set differs between them.
            buttonColors(
                backgroundDefaultColor = tokens.colorLightOtherBrandBackgroundAlfaDefault,
                backgroundDisabledColor = tokens.colorLightOtherBrandBackgroundAlfaDisabled,
                backgroundHoverColor = tokens.colorLightOtherBrandBackgroundAlfaHover,
                addonDefaultColor = tokens.colorLightOtherBrandContentAlfaDefaultAddon,
                addonDisabledColor = tokens.colorLightOtherBrandContentAlfaDisabledAddon,
                addonHoverColor = tokens.colorLightOtherBrandContentAlfaHoverAddon,
                labelTextDefaultColor = tokens.colorLightOtherBrandContentAlfaDefaultLabelText,
                labelTextDisabledColor = tokens.colorLightOtherBrandContentAlfaDisabledLabelText,
                labelTextHoverColor = tokens.colorLightOtherBrandContentAlfaHoverLabelText,
                valueTextDefaultColor = tokens.colorLightOtherBrandContentAlfaDefaultValueText,
                valueTextDisabledColor = tokens.colorLightOtherBrandContentAlfaDisabledValueText,
                valueTextHoverColor = tokens.colorLightOtherBrandContentAlfaHoverValueText,
                subtitleTextDefaultColor = tokens.colorLightOtherBrandContentAlfaDefaultSubtitleText,
                subtitleTextDisabledColor = tokens.colorLightOtherBrandContentAlfaDisabledSubtitleText,
                subtitleTextHoverColor = tokens.colorLightOtherBrandContentAlfaHoverSubtitleText,
                subvalueTextDefaultColor = tokens.colorLightOtherBrandContentAlfaDefaultSubvalueText,
                subvalueTextDisabledColor = tokens.colorLightOtherBrandContentAlfaDisabledSubvalueText,
                subvalueTextHoverColor = tokens.colorLightOtherBrandContentAlfaHoverSubvalueText,
                loaderStyle = LoaderStyle.onColor
            )
        else buttonColors(
            backgroundDefaultColor = tokens.colorDarkOtherBrandBackgroundAlfaDefault,
            backgroundDisabledColor = tokens.colorDarkOtherBrandBackgroundAlfaDisabled,
            backgroundHoverColor = tokens.colorDarkOtherBrandBackgroundAlfaHover,
            addonDefaultColor = tokens.colorDarkOtherBrandContentAlfaDefaultAddon,
            addonDisabledColor = tokens.colorDarkOtherBrandContentAlfaDisabledAddon,
            addonHoverColor = tokens.colorDarkOtherBrandContentAlfaHoverAddon,
            labelTextDefaultColor = tokens.colorDarkOtherBrandContentAlfaDefaultLabelText,
            labelTextDisabledColor = tokens.colorDarkOtherBrandContentAlfaDisabledLabelText,
            labelTextHoverColor = tokens.colorDarkOtherBrandContentAlfaHoverLabelText,
            valueTextDefaultColor = tokens.colorDarkOtherBrandContentAlfaDefaultValueText,
            valueTextDisabledColor = tokens.colorDarkOtherBrandContentAlfaDisabledValueText,
            valueTextHoverColor = tokens.colorDarkOtherBrandContentAlfaHoverValueText,
            subtitleTextDefaultColor = tokens.colorDarkOtherBrandContentAlfaDefaultSubtitleText,
            subtitleTextDisabledColor = tokens.colorDarkOtherBrandContentAlfaDisabledSubtitleText,
            subtitleTextHoverColor = tokens.colorDarkOtherBrandContentAlfaHoverSubtitleText,
            subvalueTextDefaultColor = tokens.colorDarkOtherBrandContentAlfaDefaultSubvalueText,
            subvalueTextDisabledColor = tokens.colorDarkOtherBrandContentAlfaDisabledSubvalueText,
            subvalueTextHoverColor = tokens.colorDarkOtherBrandContentAlfaHoverSubvalueText,
            loaderStyle = LoaderStyle.onColor
        )
        // After this store, the next call for this scheme from any of the three Alfa entry points
        // skips the token lookup.
        cache[key] = cached
    }
    // The cast does not check what was stored. If any other code put a non-ButtonColors value
    // under this key, this throws ClassCastException.
    val colors = cached as ButtonColors

    // The Alfa look comes only from the colors passed here. Size and shape defaults still follow
    // LocalButtonSize and ButtonDefaults.shape, as for any Button.
    Button(
        onClick = onClick,
        colors = colors,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        enabled = enabled,
        loading = loading,
        size = size,
        shape = shape,
        interactionSource = source,
        content = content
    )
}

/**
 * [IconButton] in the alfa branded color scheme.
 *
 * @param loading optional parameter to manage the button's loading status.
 * @param onClick called when this button is clicked
 * @param modifier the [Modifier] to be applied to this button
 * @param content the content of this button
 * @param enabled indicates whether or not this button will respond to user interaction
 * @param size The size of the button. The default size is taken from the [LocalButtonSize]
 * @param shape The shape of the button.
 * @param source the [MutableInteractionSource] representing the stream of
 * [Interaction]s for this button. You can create and pass in your own remembered
 * [MutableInteractionSource] if you want to observe [Interaction]s and customize the
 * appearance / behavior of this button in different states.
 *
 * @see ButtonDefaults.shape for the shape
 */
@Composable
public fun AlfaIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = ButtonDefaults.shape(size),
    source: MutableInteractionSource? = null,
    content: @Composable () -> Unit
) {
    // This is the same lookup as in AlfaButton, under the same key, so the icon button and the
    // text button share one ButtonColors per scheme. The three builders must be changed together:
    // whichever runs first for a scheme fills the entry, and the other two then use it without
    // building their own.
    val colorScheme = LocalColorScheme.current
    val provider = LocalComponentTokenProvider.current
    val cache = provider.componentParamsCache
    // Colors are cached per color scheme
    val key = AlfaButtonColorsKey + colorScheme.toString()
    var cached = cache[key]
    if (cached == null) {
        val tokens = provider.buttonTokens
        cached = if (colorScheme == ColorScheme.Light)
            buttonColors(
                backgroundDefaultColor = tokens.colorLightOtherBrandBackgroundAlfaDefault,
                backgroundDisabledColor = tokens.colorLightOtherBrandBackgroundAlfaDisabled,
                backgroundHoverColor = tokens.colorLightOtherBrandBackgroundAlfaHover,
                addonDefaultColor = tokens.colorLightOtherBrandContentAlfaDefaultAddon,
                addonDisabledColor = tokens.colorLightOtherBrandContentAlfaDisabledAddon,
                addonHoverColor = tokens.colorLightOtherBrandContentAlfaHoverAddon,
                labelTextDefaultColor = tokens.colorLightOtherBrandContentAlfaDefaultLabelText,
                labelTextDisabledColor = tokens.colorLightOtherBrandContentAlfaDisabledLabelText,
                labelTextHoverColor = tokens.colorLightOtherBrandContentAlfaHoverLabelText,
                valueTextDefaultColor = tokens.colorLightOtherBrandContentAlfaDefaultValueText,
                valueTextDisabledColor = tokens.colorLightOtherBrandContentAlfaDisabledValueText,
                valueTextHoverColor = tokens.colorLightOtherBrandContentAlfaHoverValueText,
                subtitleTextDefaultColor = tokens.colorLightOtherBrandContentAlfaDefaultSubtitleText,
                subtitleTextDisabledColor = tokens.colorLightOtherBrandContentAlfaDisabledSubtitleText,
                subtitleTextHoverColor = tokens.colorLightOtherBrandContentAlfaHoverSubtitleText,
                subvalueTextDefaultColor = tokens.colorLightOtherBrandContentAlfaDefaultSubvalueText,
                subvalueTextDisabledColor = tokens.colorLightOtherBrandContentAlfaDisabledSubvalueText,
                subvalueTextHoverColor = tokens.colorLightOtherBrandContentAlfaHoverSubvalueText,
                loaderStyle = LoaderStyle.onColor
            )
        else buttonColors(
            backgroundDefaultColor = tokens.colorDarkOtherBrandBackgroundAlfaDefault,
            backgroundDisabledColor = tokens.colorDarkOtherBrandBackgroundAlfaDisabled,
            backgroundHoverColor = tokens.colorDarkOtherBrandBackgroundAlfaHover,
            addonDefaultColor = tokens.colorDarkOtherBrandContentAlfaDefaultAddon,
            addonDisabledColor = tokens.colorDarkOtherBrandContentAlfaDisabledAddon,
            addonHoverColor = tokens.colorDarkOtherBrandContentAlfaHoverAddon,
            labelTextDefaultColor = tokens.colorDarkOtherBrandContentAlfaDefaultLabelText,
            labelTextDisabledColor = tokens.colorDarkOtherBrandContentAlfaDisabledLabelText,
            labelTextHoverColor = tokens.colorDarkOtherBrandContentAlfaHoverLabelText,
            valueTextDefaultColor = tokens.colorDarkOtherBrandContentAlfaDefaultValueText,
            valueTextDisabledColor = tokens.colorDarkOtherBrandContentAlfaDisabledValueText,
            valueTextHoverColor = tokens.colorDarkOtherBrandContentAlfaHoverValueText,
            subtitleTextDefaultColor = tokens.colorDarkOtherBrandContentAlfaDefaultSubtitleText,
            subtitleTextDisabledColor = tokens.colorDarkOtherBrandContentAlfaDisabledSubtitleText,
            subtitleTextHoverColor = tokens.colorDarkOtherBrandContentAlfaHoverSubtitleText,
            subvalueTextDefaultColor = tokens.colorDarkOtherBrandContentAlfaDefaultSubvalueText,
            subvalueTextDisabledColor = tokens.colorDarkOtherBrandContentAlfaDisabledSubvalueText,
            subvalueTextHoverColor = tokens.colorDarkOtherBrandContentAlfaHoverSubvalueText,
            loaderStyle = LoaderStyle.onColor
        )
        // This writes the same entry AlfaButton and alfaButtonColors read, so what is built here
        // is what they get for this scheme.
        cache[key] = cached
    }
    // This cast follows the same rule as in AlfaButton: a value of another type under this key
    // throws here.
    val colors = cached as ButtonColors

    // The content here is a plain composable without the label/value scope AlfaButton gives. The
    // colors are the same instance the text button uses.
    IconButton(
        onClick = onClick,
        colors = colors,
        modifier = modifier,
        enabled = enabled,
        loading = loading,
        size = size,
        shape = shape,
        interactionSource = source,
        content = content
    )
}

/**
 * Alfa branded [ButtonColors] for the current color scheme.
 */
@get:Composable
public val alfaButtonColors: ButtonColors
    get() {
        // This is the same lookup and key as the two buttons, so it returns exactly the colors
        // they draw with for the current scheme. It fills the entry if neither button has run yet
        // for that scheme.
        val colorScheme = LocalColorScheme.current
        val provider = LocalComponentTokenProvider.current
        val cache = provider.componentParamsCache
        // Colors are cached per color scheme
        val key = AlfaButtonColorsKey + colorScheme.toString()
        var cached = cache[key]
        if (cached == null) {
            val tokens = provider.buttonTokens
            // The light/dark choice here has to stay in step with the two buttons, since all three
            // share the cached result.
            cached = if (colorScheme == ColorScheme.Light)
                buttonColors(
                    backgroundDefaultColor = tokens.colorLightOtherBrandBackgroundAlfaDefault,
                    backgroundDisabledColor = tokens.colorLightOtherBrandBackgroundAlfaDisabled,
                    backgroundHoverColor = tokens.colorLightOtherBrandBackgroundAlfaHover,
                    addonDefaultColor = tokens.colorLightOtherBrandContentAlfaDefaultAddon,
                    addonDisabledColor = tokens.colorLightOtherBrandContentAlfaDisabledAddon,
                    addonHoverColor = tokens.colorLightOtherBrandContentAlfaHoverAddon,
                    labelTextDefaultColor = tokens.colorLightOtherBrandContentAlfaDefaultLabelText,
                    labelTextDisabledColor = tokens.colorLightOtherBrandContentAlfaDisabledLabelText,
                    labelTextHoverColor = tokens.colorLightOtherBrandContentAlfaHoverLabelText,
                    valueTextDefaultColor = tokens.colorLightOtherBrandContentAlfaDefaultValueText,
                    valueTextDisabledColor = tokens.colorLightOtherBrandContentAlfaDisabledValueText,
                    valueTextHoverColor = tokens.colorLightOtherBrandContentAlfaHoverValueText,
                    subtitleTextDefaultColor = tokens.colorLightOtherBrandContentAlfaDefaultSubtitleText,
                    subtitleTextDisabledColor = tokens.colorLightOtherBrandContentAlfaDisabledSubtitleText,
                    subtitleTextHoverColor = tokens.colorLightOtherBrandContentAlfaHoverSubtitleText,
                    subvalueTextDefaultColor = tokens.colorLightOtherBrandContentAlfaDefaultSubvalueText,
                    subvalueTextDisabledColor = tokens.colorLightOtherBrandContentAlfaDisabledSubvalueText,
                    subvalueTextHoverColor = tokens.colorLightOtherBrandContentAlfaHoverSubvalueText,
                    loaderStyle = LoaderStyle.onColor
                )
            else buttonColors(
                backgroundDefaultColor = tokens.colorDarkOtherBrandBackgroundAlfaDefault,
                backgroundDisabledColor = tokens.colorDarkOtherBrandBackgroundAlfaDisabled,
                backgroundHoverColor = tokens.colorDarkOtherBrandBackgroundAlfaHover,
                addonDefaultColor = tokens.colorDarkOtherBrandContentAlfaDefaultAddon,
                addonDisabledColor = tokens.colorDarkOtherBrandContentAlfaDisabledAddon,
                addonHoverColor = tokens.colorDarkOtherBrandContentAlfaHoverAddon,
                labelTextDefaultColor = tokens.colorDarkOtherBrandContentAlfaDefaultLabelText,
                labelTextDisabledColor = tokens.colorDarkOtherBrandContentAlfaDisabledLabelText,
                labelTextHoverColor = tokens.colorDarkOtherBrandContentAlfaHoverLabelText,
                valueTextDefaultColor = tokens.colorDarkOtherBrandContentAlfaDefaultValueText,
                valueTextDisabledColor = tokens.colorDarkOtherBrandContentAlfaDisabledValueText,
                valueTextHoverColor = tokens.colorDarkOtherBrandContentAlfaHoverValueText,
                subtitleTextDefaultColor = tokens.colorDarkOtherBrandContentAlfaDefaultSubtitleText,
                subtitleTextDisabledColor = tokens.colorDarkOtherBrandContentAlfaDisabledSubtitleText,
                subtitleTextHoverColor = tokens.colorDarkOtherBrandContentAlfaHoverSubtitleText,
                subvalueTextDefaultColor = tokens.colorDarkOtherBrandContentAlfaDefaultSubvalueText,
                subvalueTextDisabledColor = tokens.colorDarkOtherBrandContentAlfaDisabledSubvalueText,
                subvalueTextHoverColor = tokens.colorDarkOtherBrandContentAlfaHoverSubvalueText,
                loaderStyle = LoaderStyle.onColor
            )
            cache[key] = cached
        }
        // This cast follows the same rule as in AlfaButton: a value of another type under this key
        // throws here.
        return cached as ButtonColors
    }

/** [ButtonColors] under the parameter names that the calls of this file use. */
private fun buttonColors(
    backgroundDefaultColor: Color,
    backgroundDisabledColor: Color,
    backgroundHoverColor: Color,
    addonDefaultColor: Color,
    addonDisabledColor: Color,
    addonHoverColor: Color,
    labelTextDefaultColor: Color,
    labelTextDisabledColor: Color,
    labelTextHoverColor: Color,
    valueTextDefaultColor: Color,
    valueTextDisabledColor: Color,
    valueTextHoverColor: Color,
    subtitleTextDefaultColor: Color,
    subtitleTextDisabledColor: Color,
    subtitleTextHoverColor: Color,
    subvalueTextDefaultColor: Color,
    subvalueTextDisabledColor: Color,
    subvalueTextHoverColor: Color,
    loaderStyle: LoaderStyle,
): ButtonColors = DefaultButtonColors(backgroundDefaultColor, backgroundDisabledColor, backgroundHoverColor, addonDefaultColor, addonDisabledColor, addonHoverColor, labelTextDefaultColor, labelTextDisabledColor, labelTextHoverColor, valueTextDefaultColor, valueTextDisabledColor, valueTextHoverColor, subtitleTextDefaultColor, subtitleTextDisabledColor, subtitleTextHoverColor, subvalueTextDefaultColor, subvalueTextDisabledColor, subvalueTextHoverColor, loaderStyle)
