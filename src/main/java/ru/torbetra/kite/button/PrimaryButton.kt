/*
 * Primary-styled text button and icon button composables. Both read one shared ButtonColors value
 * from a private composable getter and pass every other parameter unchanged to the generic Button
 * or IconButton. The getter reads the current color scheme and component token provider. It builds
 * ButtonColors from either the light or the dark token set and stores the result in the provider's
 * params cache. Because that getter is composable, both buttons have to be called during
 * composition.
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
import ru.torbetra.kite.loader.LoaderStyle
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Prefix of the cache key. The getter appends the color scheme's string form to it, so each scheme
 * gets its own cache entry, and other components' keys must not clash with the combined string.
 */
private const val PrimaryButtonColorsKey = "PrimaryButtonColors"

/**
 * Kotlin evaluates default arguments in order, so the default shape is derived from the resolved
 * size. Passing an explicit size therefore also changes the default shape unless a shape is given.
 */
@Composable
public fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable RowScope.() -> Unit)? = null,
    trailingIcon: (@Composable RowScope.() -> Unit)? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = ButtonDefaults.shape(size),
    source: MutableInteractionSource? = null,
    content: @Composable LabelValueListControlScope.() -> Unit
) {
    // Each call resolves the colors again, but after the first lookup for a given scheme the
    // cached instance is returned instead of a new one.
    val buttonColors = primaryButtonColors

    Button(
        onClick = onClick,
        modifier = modifier,
        colors = buttonColors,
        enabled = enabled,
        size = size,
        shape = shape,
        loading = loading,
        content = content,
        interactionSource = source,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon
    )
}

/**
 * Icon-only variant: it has no leading or trailing slots, and its content is a plain composable
 * lambda rather than a LabelValueListControlScope.
 */
@Composable
public fun PrimaryIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = ButtonDefaults.shape(size),
    source: MutableInteractionSource? = null,
    content: @Composable () -> Unit
) {
    val buttonColors = primaryButtonColors

    IconButton(
        onClick = onClick,
        modifier = modifier,
        colors = buttonColors,
        enabled = enabled,
        size = size,
        shape = shape,
        loading = loading,
        content = content,
        interactionSource = source,
    )
}

// Colors are built once per color scheme and kept in the provider's params cache.
private inline val primaryButtonColors: ButtonColors
    @Composable get() {
        val colorScheme = LocalColorScheme.current
        val componentTokenProvider = LocalComponentTokenProvider.current
        // getOrPut runs the builder block only when the key is absent. The cast is needed because
        // the cache's value type is wider than ButtonColors, and any non-ButtonColors value stored
        // under this key would throw ClassCastException here.
        return componentTokenProvider.componentParamsCache.getOrPut(PrimaryButtonColorsKey + colorScheme) {
            val tokens = componentTokenProvider.buttonTokens
            // Only LIGHT selects the light tokens; any other scheme value falls through to the
            // dark branch.
            if (colorScheme == ColorScheme.LIGHT) {
                // Arguments are positional: background colors first, then addon, label, value,
                // subtitle and subvalue content colors, each as a default, disabled, hover triple,
                // and the loader style last. Reordering them would silently swap states.
                ButtonColors(
                    tokens.colorLightGeneralBackgroundPrimaryDefault,
                    tokens.colorLightGeneralBackgroundPrimaryDisabled,
                    tokens.colorLightGeneralBackgroundPrimaryHover,
                    tokens.colorLightGeneralContentPrimaryDefaultAddon,
                    tokens.colorLightGeneralContentPrimaryDisabledAddon,
                    tokens.colorLightGeneralContentPrimaryHoverAddon,
                    tokens.colorLightGeneralContentPrimaryDefaultLabelText,
                    tokens.colorLightGeneralContentPrimaryDisabledLabelText,
                    tokens.colorLightGeneralContentPrimaryHoverLabelText,
                    tokens.colorLightGeneralContentPrimaryDefaultValueText,
                    tokens.colorLightGeneralContentPrimaryDisabledValueText,
                    tokens.colorLightGeneralContentPrimaryHoverValueText,
                    tokens.colorLightGeneralContentPrimaryDefaultSubtitleText,
                    tokens.colorLightGeneralContentPrimaryDisabledSubtitleText,
                    tokens.colorLightGeneralContentPrimaryHoverSubtitleText,
                    tokens.colorLightGeneralContentPrimaryDefaultSubvalueText,
                    tokens.colorLightGeneralContentPrimaryDisabledSubvalueText,
                    tokens.colorLightGeneralContentPrimaryHoverSubvalueText,
                    LoaderStyle.onBrand
                )
            } else {
                // Mirrors the light branch slot for slot, and the loader style stays
                // LoaderStyle.onBrand in both schemes.
                ButtonColors(
                    tokens.colorDarkGeneralBackgroundPrimaryDefault,
                    tokens.colorDarkGeneralBackgroundPrimaryDisabled,
                    tokens.colorDarkGeneralBackgroundPrimaryHover,
                    tokens.colorDarkGeneralContentPrimaryDefaultAddon,
                    tokens.colorDarkGeneralContentPrimaryDisabledAddon,
                    tokens.colorDarkGeneralContentPrimaryHoverAddon,
                    tokens.colorDarkGeneralContentPrimaryDefaultLabelText,
                    tokens.colorDarkGeneralContentPrimaryDisabledLabelText,
                    tokens.colorDarkGeneralContentPrimaryHoverLabelText,
                    tokens.colorDarkGeneralContentPrimaryDefaultValueText,
                    tokens.colorDarkGeneralContentPrimaryDisabledValueText,
                    tokens.colorDarkGeneralContentPrimaryHoverValueText,
                    tokens.colorDarkGeneralContentPrimaryDefaultSubtitleText,
                    tokens.colorDarkGeneralContentPrimaryDisabledSubtitleText,
                    tokens.colorDarkGeneralContentPrimaryHoverSubtitleText,
                    tokens.colorDarkGeneralContentPrimaryDefaultSubvalueText,
                    tokens.colorDarkGeneralContentPrimaryDisabledSubvalueText,
                    tokens.colorDarkGeneralContentPrimaryHoverSubvalueText,
                    LoaderStyle.onBrand
                )
            }
        } as ButtonColors
    }
