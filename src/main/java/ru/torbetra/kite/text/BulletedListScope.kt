package ru.torbetra.kite.text

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Stable
import ru.torbetra.kite.cell.LabelValueListColors
import ru.torbetra.kite.cell.LabelValueListLines
import ru.torbetra.kite.cell.LabelValueListStyles

/**
 * Receiver of a [BulletedList]'s content: the list's column, its layout params and the colors,
 * styles and lines that its items take by default.
 */
@Stable
class BulletedListScope internal constructor(
    scope: ColumnScope,
    val layoutParams: BulletedListLayoutParams,
    colors: LabelValueListColors,
    styles: LabelValueListStyles,
    lines: LabelValueListLines,
) : ColumnScope by scope {
    val itemColors: LabelValueListColors = colors
    val itemStyles: LabelValueListStyles = styles
    val itemLines: LabelValueListLines = lines
}
