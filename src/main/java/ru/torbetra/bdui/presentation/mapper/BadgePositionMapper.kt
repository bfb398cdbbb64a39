/*
 * Converts a badge position string from block data into the position value that CommercialParams
 * uses to place a badge.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.ui.composable.CommercialParams

class BadgePositionMapper @Inject constructor() {

    internal fun map(position: String?): CommercialParams.BadgePosition {
        // Only these four exact lowercase hyphenated strings match, so null, "Top-Right" or any
        // unknown value falls back to the default badge position.
        return when (position) {
            "top-right" -> CommercialParams.BadgePosition.TopRight
            "top-left" -> CommercialParams.BadgePosition.TopLeft
            "bottom-left" -> CommercialParams.BadgePosition.BottomLeft
            "bottom-right" -> CommercialParams.BadgePosition.BottomRight
            else -> CommercialParams.Defaults.badgePosition
        }
    }
}
