/*
 * Builds the InputColors for the current color scheme from the input tokens of the component token
 * provider, and caches it so later reads get the same instance. The getter reads the scheme and
 * the provider from composition locals and looks up a key made of a fixed prefix plus the scheme.
 * Only on a cache miss does it copy each light or dark token into the matching InputColors field.
 * Because it is a composable getter, it can only be read during composition.
 */
package ru.torbetra.kite.input

import androidx.compose.runtime.Composable
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Prefix of the cache key. The scheme is appended to it so that each scheme gets its own entry in
 * the provider's cache.
 */
private const val InputColorsKey = "InputColors"

/**
 * Provides a [InputColors] instance based on the current [LocalColorScheme].
 *
 * Instances are cached per color scheme in the component token provider.
 */
public val inputColors: InputColors
    @Composable
    get() {
        // Both the scheme and the provider come from composition locals, so a different scheme or
        // provider higher in the tree leads to a different cache entry or a different cache.
        val scheme = LocalColorScheme.current
        val tokenProvider = LocalComponentTokenProvider.current
        // getOrPut runs the builder only when the key is absent. The result is then cast to
        // InputColors, which holds as long as nothing else stores a different type under this key.
        return tokenProvider.componentParamsCache.getOrPut(InputColorsKey + scheme) {
            tokenProvider.inputTokens.run {
                // Only Light selects the light tokens. Any other scheme value falls through to the
                // dark set.
                when (scheme) {
                    ColorScheme.Light -> InputColors(
                        cursor = colorLightCursor,
                        contentErrorLabel = colorLightContentErrorLabel,
                        contentErrorValue = colorLightContentErrorValue,
                        contentErrorPlaceholder = colorLightContentErrorPlaceholder,
                        contentDisabledLabel = colorLightContentDisabledLabel,
                        contentDisabledValue = colorLightContentDisabledValue,
                        contentDisabledPlaceholder = colorLightContentDisabledPlaceholder,
                        contentEnabledLabel = colorLightContentEnabledLabel,
                        contentEnabledValue = colorLightContentEnabledValue,
                        contentEnabledPlaceholder = colorLightContentEnabledPlaceholder,
                        borderDefault = colorLightBorderDefault,
                        borderHover = colorLightBorderHover,
                        borderFocused = colorLightBorderFocused,
                        borderDisabled = colorLightBorderDisabled,
                        backgroundDefault = colorLightBackgroundDefault,
                        backgroundDisabled = colorLightBackgroundDisabled,
                        backgroundError = colorLightBackgroundError,
                    )
                    else -> InputColors(
                        cursor = colorDarkCursor,
                        contentErrorLabel = colorDarkContentErrorLabel,
                        contentErrorValue = colorDarkContentErrorValue,
                        contentErrorPlaceholder = colorDarkContentErrorPlaceholder,
                        contentDisabledLabel = colorDarkContentDisabledLabel,
                        contentDisabledValue = colorDarkContentDisabledValue,
                        contentDisabledPlaceholder = colorDarkContentDisabledPlaceholder,
                        contentEnabledLabel = colorDarkContentEnabledLabel,
                        contentEnabledValue = colorDarkContentEnabledValue,
                        contentEnabledPlaceholder = colorDarkContentEnabledPlaceholder,
                        borderDefault = colorDarkBorderDefault,
                        borderHover = colorDarkBorderHover,
                        borderFocused = colorDarkBorderFocused,
                        borderDisabled = colorDarkBorderDisabled,
                        backgroundDefault = colorDarkBackgroundDefault,
                        backgroundDisabled = colorDarkBackgroundDisabled,
                        backgroundError = colorDarkBackgroundError,
                    )
                }
            }
        } as InputColors
    }
