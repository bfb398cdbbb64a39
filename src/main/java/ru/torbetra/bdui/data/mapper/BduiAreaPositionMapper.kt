/*
 * Converts the raw position type string and optional index into an AreaPosition.
 */
package ru.torbetra.bdui.data.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.AreaPosition
import ru.torbetra.bdui.domain.models.AreaPositionType

class BduiAreaPositionMapper @Inject constructor() {
    fun map(positionType: String, positionIndex: Int?): AreaPosition {
        // Matching is exact and case-sensitive, so "top" gives Top but "Top" gives Unknown. The
        // index passes through unchanged, even when null.
        val type = when (positionType) {
            "bottom" -> AreaPositionType.Bottom
            "custom" -> AreaPositionType.Custom
            "full" -> AreaPositionType.Full
            "middle" -> AreaPositionType.Middle
            "top" -> AreaPositionType.Top
            else -> AreaPositionType.Unknown
        }
        return AreaPosition(type, positionIndex)
    }
}
