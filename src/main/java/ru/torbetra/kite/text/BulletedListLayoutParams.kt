/*
 * Immutable bundle of a bullet's minimum width, gaps, bottom padding and list size for a bulleted
 * list.
 */
package ru.torbetra.kite.text

import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.cell.LabelValueListSize

public data class BulletedListLayoutParams(
    public val bulletMinWidth: Dp,
    public val gapVertical: Dp,
    public val gapHorizontal: Dp,
    public val paddingBottom: Dp,
    public val listSize: LabelValueListSize,
)
