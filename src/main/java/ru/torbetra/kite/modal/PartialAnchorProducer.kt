/*
 * Builds a PartialAnchorProducer that places a partial anchor at a fixed fraction of the available
 * height, but only for sheets that are tall enough.
 */
package ru.torbetra.kite.modal

import androidx.compose.ui.unit.IntSize

/**
 * Returns the offset of the partial anchor, or NaN when the sheet has no partial anchor.
 */
public fun interface PartialAnchorProducer {

    public operator fun invoke(sheetSize: IntSize, availableSpace: IntSize): Float
}

public fun PartialAnchorProducer(
    positionPercent: Float,
    minSheetHeightPercent: Float,
): PartialAnchorProducer = object : PartialAnchorProducer {
    override fun invoke(sheetSize: IntSize, availableSpace: IntSize): Float {
        // Example: positionPercent 0.5, minSheetHeightPercent 0.6 and an available height of 1000
        // give a minimum of 600. A 700 px sheet anchors at 500, while a 500 px sheet gets NaN. Any
        // minSheetHeightPercent that is not above positionPercent always yields NaN.
        val partialPosition = if (minSheetHeightPercent <= positionPercent) {
            Float.NaN
        } else {
            // Only heights are used; both widths are ignored.
            val availableHeight = availableSpace.height.toFloat()
            val minSheetHeight = minSheetHeightPercent.times(availableHeight)
            if (sheetSize.height >= minSheetHeight) availableHeight.times(1 - positionPercent)
            else Float.NaN
        }
        return partialPosition
    }
}
