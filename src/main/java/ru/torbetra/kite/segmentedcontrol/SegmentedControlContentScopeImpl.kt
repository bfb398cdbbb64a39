/*
 * Defines the receiver of a segmented control's item content: a RowScope delegate that also
 * carries the layout params. It also derives the default item colours from the segmented-control
 * tokens. The getter reads composition locals, so it works only inside composition and is
 * evaluated anew on each read.
 */
package ru.torbetra.kite.segmentedcontrol

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.token.LocalComponentTokenProvider

/** Receiver of a [SegmentedControl]'s items: the control's row and its layout params. */
@Stable
class SegmentedControlContentScope internal constructor(
    scope: RowScope,
    internal val layoutParams: SegmentedControlLayoutParams,
) : RowScope by scope

/** Item colours of a segmented control in the current colour scheme, from its tokens. */
internal val defaultSegmentedControlItemColors: SegmentedControlItemColors
    /**
     * All eight colours come from one token set chosen by the scheme, so the backgrounds, addons,
     * labels and subtitles always belong to the same scheme.
     */
    @Composable get() = with(LocalComponentTokenProvider.current.segmentedControlTokens) {
        // Only ColorScheme.Light takes the light tokens; any other scheme value gets the dark set
        // below.
        if (LocalColorScheme.current == ColorScheme.Light) {
            SegmentedControlItemColors(
                itemBackground = colorLightItemBackgroundDefault,
                selectedItemBackground = colorLightItemBackgroundSelected,
                addon = colorLightItemAddonDefault,
                selectedAddon = colorLightItemAddonSelected,
                label = colorLightItemLabelTextDefault,
                selectedLabel = colorLightItemLabelTextSelected,
                subtitle = colorLightItemSubtitleTextDefault,
                selectedSubtitle = colorLightItemSubtitleTextSelected,
            )
        } else {
            SegmentedControlItemColors(
                itemBackground = colorDarkItemBackgroundDefault,
                selectedItemBackground = colorDarkItemBackgroundSelected,
                addon = colorDarkItemAddonDefault,
                selectedAddon = colorDarkItemAddonSelected,
                label = colorDarkItemLabelTextDefault,
                selectedLabel = colorDarkItemLabelTextSelected,
                subtitle = colorDarkItemSubtitleTextDefault,
                selectedSubtitle = colorDarkItemSubtitleTextSelected,
            )
        }
    }
