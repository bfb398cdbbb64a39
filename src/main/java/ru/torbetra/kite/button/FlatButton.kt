/*
 * Picks a flat ButtonColors set for the current color scheme and passes it to the general Button
 * and IconButton composables. Each of the three functions reads the scheme and the token provider
 * from composition locals and looks up a cache entry keyed by scheme. On a miss, it builds the
 * colors from the button tokens and stores them. All three use one key format, so the first caller
 * for a scheme fills the entry and the others reuse it. Size, shape, enabled and loading are only
 * forwarded here and take effect in the callee.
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
import ru.torbetra.kite.token.ComponentTokenProvider
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Prefix of the cache key. The scheme's string form is appended to it, so each scheme gets its own
 * entry, and FlatButton, FlatIconButton and getFlatButtonColors all read and write that same
 * entry.
 */
private const val FlatButtonColorsKey = "FlatButtonColors"

/**
 * Flat button that can carry text and icons: it resolves the flat colors, then forwards every
 * other argument unchanged to Button. The shape default is computed from the size argument, so
 * passing only a size yields ButtonDefaults.shape of that size rather than of LocalButtonSize.
 */
@Composable
fun FlatButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (RowScope.() -> Unit)? = null,
    trailingIcon: @Composable (RowScope.() -> Unit)? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = ButtonDefaults.shape(size),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable LabelValueListControlScope.() -> Unit
) {
    // Read on every recomposition, so a change of LocalColorScheme selects a different cache key
    // and token set on the next pass.
    val colorScheme: ColorScheme = LocalColorScheme.current
    // Both the token values and the cache are reached through this provider, so colors built from
    // its tokens are stored where it will look them up again.
    val provider: ComponentTokenProvider = LocalComponentTokenProvider.current
    // Colors are cached per color scheme in the token provider
    val cache = provider.componentParamsCache
    // For a scheme whose string form is Light the key is FlatButtonColorsLight; two scheme values
    // that print the same string would share one entry.
    val key = "$FlatButtonColorsKey$colorScheme"
    // A hit returns the stored value without reading any tokens. A miss, or a stored null, builds
    // the set and writes it back through also. The cast expects the entry under this key to hold
    // ButtonColors and throws ClassCastException if it holds anything else.
    val colors =
        (cache[key] ?: provider.buttonTokens.run {
            // Only ColorScheme.Light gets the light tokens. Every other scheme value falls through to
            // the dark set.
            if (colorScheme == ColorScheme.Light) {
                // ButtonColors is filled positionally: three background colors (default, disabled,
                // hover), then default, disabled and hover triples for addon, label, value,
                // subtitle and subvalue content, and last the loader style.
                ButtonColors(
                    colorLightGeneralBackgroundFlatDefault,
                    colorLightGeneralBackgroundFlatDisabled,
                    colorLightGeneralBackgroundFlatHover,
                    colorLightGeneralContentFlatDefaultAddon,
                    colorLightGeneralContentFlatDisabledAddon,
                    colorLightGeneralContentFlatHoverAddon,
                    colorLightGeneralContentFlatDefaultLabelText,
                    colorLightGeneralContentFlatDisabledLabelText,
                    colorLightGeneralContentFlatHoverLabelText,
                    colorLightGeneralContentFlatDefaultValueText,
                    colorLightGeneralContentFlatDisabledValueText,
                    colorLightGeneralContentFlatHoverValueText,
                    colorLightGeneralContentFlatDefaultSubtitleText,
                    colorLightGeneralContentFlatDisabledSubtitleText,
                    colorLightGeneralContentFlatHoverSubtitleText,
                    colorLightGeneralContentFlatDefaultSubvalueText,
                    colorLightGeneralContentFlatDisabledSubvalueText,
                    colorLightGeneralContentFlatHoverSubvalueText,
                    LoaderStyle.onLight
                )
            } else {
                // Same positional layout as the light set, filled from the dark tokens; the order
                // must match the ButtonColors parameters or colors land in the wrong slots without
                // any compile error.
                ButtonColors(
                    colorDarkGeneralBackgroundFlatDefault,
                    colorDarkGeneralBackgroundFlatDisabled,
                    colorDarkGeneralBackgroundFlatHover,
                    colorDarkGeneralContentFlatDefaultAddon,
                    colorDarkGeneralContentFlatDisabledAddon,
                    colorDarkGeneralContentFlatHoverAddon,
                    colorDarkGeneralContentFlatDefaultLabelText,
                    colorDarkGeneralContentFlatDisabledLabelText,
                    colorDarkGeneralContentFlatHoverLabelText,
                    colorDarkGeneralContentFlatDefaultValueText,
                    colorDarkGeneralContentFlatDisabledValueText,
                    colorDarkGeneralContentFlatHoverValueText,
                    colorDarkGeneralContentFlatDefaultSubtitleText,
                    colorDarkGeneralContentFlatDisabledSubtitleText,
                    colorDarkGeneralContentFlatHoverSubtitleText,
                    colorDarkGeneralContentFlatDefaultSubvalueText,
                    colorDarkGeneralContentFlatDisabledSubvalueText,
                    colorDarkGeneralContentFlatHoverSubvalueText,
                    LoaderStyle.onLight
                )
            }
        }.also { cache[key] = it }) as ButtonColors
    // Only colors is decided here; enabled, loading, size, shape and the interaction source take
    // effect inside Button.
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
        interactionSource = interactionSource,
        content = content
    )
}

/**
 * Icon-only flat button that uses the same colors and cache entry as FlatButton and forwards them
 * to IconButton. It takes no leading or trailing icon, and its content has no
 * LabelValueListControlScope receiver.
 */
@Composable
fun FlatIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = ButtonDefaults.shape(size),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit
) {
    // Reads the same two locals as FlatButton, so both buttons in one subtree resolve to the same
    // scheme and the same cache.
    val colorScheme: ColorScheme = LocalColorScheme.current
    val provider: ComponentTokenProvider = LocalComponentTokenProvider.current
    // Colors are cached per color scheme in the token provider
    val cache = provider.componentParamsCache
    val key = "$FlatButtonColorsKey$colorScheme"
    // Builds exactly what FlatButton builds under the same key. If the two builders ever differ,
    // whichever composable runs first for a scheme decides the colors both of them get.
    val colors =
        (cache[key] ?: provider.buttonTokens.run {
            if (colorScheme == ColorScheme.Light) {
                ButtonColors(
                    colorLightGeneralBackgroundFlatDefault,
                    colorLightGeneralBackgroundFlatDisabled,
                    colorLightGeneralBackgroundFlatHover,
                    colorLightGeneralContentFlatDefaultAddon,
                    colorLightGeneralContentFlatDisabledAddon,
                    colorLightGeneralContentFlatHoverAddon,
                    colorLightGeneralContentFlatDefaultLabelText,
                    colorLightGeneralContentFlatDisabledLabelText,
                    colorLightGeneralContentFlatHoverLabelText,
                    colorLightGeneralContentFlatDefaultValueText,
                    colorLightGeneralContentFlatDisabledValueText,
                    colorLightGeneralContentFlatHoverValueText,
                    colorLightGeneralContentFlatDefaultSubtitleText,
                    colorLightGeneralContentFlatDisabledSubtitleText,
                    colorLightGeneralContentFlatHoverSubtitleText,
                    colorLightGeneralContentFlatDefaultSubvalueText,
                    colorLightGeneralContentFlatDisabledSubvalueText,
                    colorLightGeneralContentFlatHoverSubvalueText,
                    LoaderStyle.onLight
                )
            } else {
                ButtonColors(
                    colorDarkGeneralBackgroundFlatDefault,
                    colorDarkGeneralBackgroundFlatDisabled,
                    colorDarkGeneralBackgroundFlatHover,
                    colorDarkGeneralContentFlatDefaultAddon,
                    colorDarkGeneralContentFlatDisabledAddon,
                    colorDarkGeneralContentFlatHoverAddon,
                    colorDarkGeneralContentFlatDefaultLabelText,
                    colorDarkGeneralContentFlatDisabledLabelText,
                    colorDarkGeneralContentFlatHoverLabelText,
                    colorDarkGeneralContentFlatDefaultValueText,
                    colorDarkGeneralContentFlatDisabledValueText,
                    colorDarkGeneralContentFlatHoverValueText,
                    colorDarkGeneralContentFlatDefaultSubtitleText,
                    colorDarkGeneralContentFlatDisabledSubtitleText,
                    colorDarkGeneralContentFlatHoverSubtitleText,
                    colorDarkGeneralContentFlatDefaultSubvalueText,
                    colorDarkGeneralContentFlatDisabledSubvalueText,
                    colorDarkGeneralContentFlatHoverSubvalueText,
                    LoaderStyle.onLight
                )
            }
        }.also { cache[key] = it }) as ButtonColors

    // Colors come from the shared cache entry; enabled and loading are only forwarded, and
    // IconButton decides how they change drawing.
    IconButton(
        onClick = onClick,
        colors = colors,
        modifier = modifier,
        enabled = enabled,
        loading = loading,
        size = size,
        shape = shape,
        interactionSource = interactionSource,
        content = content
    )
}

/**
 * Private helper that returns the flat colors for the current scheme, using the same lookup and
 * build as the two public composables. It reads composition locals, so it can only be called from
 * a composable context.
 */
@Composable
private fun getFlatButtonColors(): ButtonColors {
    val colorScheme: ColorScheme = LocalColorScheme.current
    val provider: ComponentTokenProvider = LocalComponentTokenProvider.current
    // Colors are cached per color scheme in the token provider
    val cache = provider.componentParamsCache
    // Same key as the public composables, so this call and theirs hit one entry for a given
    // scheme.
    val key = "$FlatButtonColorsKey$colorScheme"
    // Shares the cache entry with FlatButton and FlatIconButton, so its result for a scheme is
    // whatever the first of the three stored there.
    val colors =
        (cache[key] ?: provider.buttonTokens.run {
            if (colorScheme == ColorScheme.Light) {
                ButtonColors(
                    colorLightGeneralBackgroundFlatDefault,
                    colorLightGeneralBackgroundFlatDisabled,
                    colorLightGeneralBackgroundFlatHover,
                    colorLightGeneralContentFlatDefaultAddon,
                    colorLightGeneralContentFlatDisabledAddon,
                    colorLightGeneralContentFlatHoverAddon,
                    colorLightGeneralContentFlatDefaultLabelText,
                    colorLightGeneralContentFlatDisabledLabelText,
                    colorLightGeneralContentFlatHoverLabelText,
                    colorLightGeneralContentFlatDefaultValueText,
                    colorLightGeneralContentFlatDisabledValueText,
                    colorLightGeneralContentFlatHoverValueText,
                    colorLightGeneralContentFlatDefaultSubtitleText,
                    colorLightGeneralContentFlatDisabledSubtitleText,
                    colorLightGeneralContentFlatHoverSubtitleText,
                    colorLightGeneralContentFlatDefaultSubvalueText,
                    colorLightGeneralContentFlatDisabledSubvalueText,
                    colorLightGeneralContentFlatHoverSubvalueText,
                    LoaderStyle.onLight
                )
            } else {
                // Dark branch matches the other two copies argument for argument; keep all three
                // copies in step when changing tokens or order.
                ButtonColors(
                    colorDarkGeneralBackgroundFlatDefault,
                    colorDarkGeneralBackgroundFlatDisabled,
                    colorDarkGeneralBackgroundFlatHover,
                    colorDarkGeneralContentFlatDefaultAddon,
                    colorDarkGeneralContentFlatDisabledAddon,
                    colorDarkGeneralContentFlatHoverAddon,
                    colorDarkGeneralContentFlatDefaultLabelText,
                    colorDarkGeneralContentFlatDisabledLabelText,
                    colorDarkGeneralContentFlatHoverLabelText,
                    colorDarkGeneralContentFlatDefaultValueText,
                    colorDarkGeneralContentFlatDisabledValueText,
                    colorDarkGeneralContentFlatHoverValueText,
                    colorDarkGeneralContentFlatDefaultSubtitleText,
                    colorDarkGeneralContentFlatDisabledSubtitleText,
                    colorDarkGeneralContentFlatHoverSubtitleText,
                    colorDarkGeneralContentFlatDefaultSubvalueText,
                    colorDarkGeneralContentFlatDisabledSubvalueText,
                    colorDarkGeneralContentFlatHoverSubvalueText,
                    LoaderStyle.onLight
                )
            }
        }.also { cache[key] = it }) as ButtonColors
    // After the first build, later calls for the same scheme and cache return the stored object
    // rather than a new instance, until that entry is replaced.
    return colors
}
