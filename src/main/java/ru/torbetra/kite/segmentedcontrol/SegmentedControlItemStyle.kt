/*
 * Resolves segmented control item colors for the current color scheme from component tokens. The
 * colors are built once per scheme and stored in the token provider's shared params cache, so
 * later reads during composition get back the same instance instead of a new one.
 */
package ru.torbetra.kite.segmentedcontrol

import androidx.compose.runtime.Composable
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.token.LocalComponentTokenProvider

val DefaultSegmentedControlItemColors: SegmentedControlItemColors
    @Composable
    get() {
        val colorScheme = LocalColorScheme.current
        // The value from the cache is cast back to SegmentedControlItemColors, so any entry of
        // another type stored under the same key would throw ClassCastException.
        val componentTokenProvider = LocalComponentTokenProvider.current
        // Colors are cached per color scheme in the provider's shared params cache
        return componentTokenProvider.componentParamsCache.getOrPut("$SegmentedControlItemColorsKey$colorScheme") {
            val perItemTokenProvider = componentTokenProvider.segmentedControlTokens
            // Only ColorScheme.Light takes the light tokens; any other scheme falls through to the
            // dark tokens.
            if (colorScheme == ColorScheme.Light) {
                SegmentedControlItemColors(
                    itemBackground = perItemTokenProvider.colorLightItemBackgroundDefault,
                    selectedItemBackground = perItemTokenProvider.colorLightItemBackgroundSelected,
                    addon = perItemTokenProvider.colorLightItemAddonDefault,
                    selectedAddon = perItemTokenProvider.colorLightItemAddonSelected,
                    label = perItemTokenProvider.colorLightItemLabelTextDefault,
                    selectedLabel = perItemTokenProvider.colorLightItemLabelTextSelected,
                    subtitle = perItemTokenProvider.colorLightItemSubtitleTextDefault,
                    selectedSubtitle = perItemTokenProvider.colorLightItemSubtitleTextSelected,
                )
            } else {
                SegmentedControlItemColors(
                    itemBackground = perItemTokenProvider.colorDarkItemBackgroundDefault,
                    selectedItemBackground = perItemTokenProvider.colorDarkItemBackgroundSelected,
                    addon = perItemTokenProvider.colorDarkItemAddonDefault,
                    selectedAddon = perItemTokenProvider.colorDarkItemAddonSelected,
                    label = perItemTokenProvider.colorDarkItemLabelTextDefault,
                    selectedLabel = perItemTokenProvider.colorDarkItemLabelTextSelected,
                    subtitle = perItemTokenProvider.colorDarkItemSubtitleTextDefault,
                    selectedSubtitle = perItemTokenProvider.colorDarkItemSubtitleTextSelected,
                )
            }
        } as SegmentedControlItemColors
    }

/**
 * Prefix of the cache key; the scheme's string form is appended, so each scheme gets its own entry
 * apart from entries under other keys.
 */
private const val SegmentedControlItemColorsKey: String = "SegmentedControlItemColors"
