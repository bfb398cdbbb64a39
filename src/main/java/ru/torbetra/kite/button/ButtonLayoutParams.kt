/*
 * Holds one immutable set of layout values for a button size: Dp dimensions for the outer box,
 * default content and content with an addon, plus the label-value list size, its contrast and the
 * rich icon size to use.
 */
package ru.torbetra.kite.button

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.cell.LabelValueListContrast
import ru.torbetra.kite.cell.LabelValueListSize
import ru.torbetra.kite.icon.RichIconSize

@Immutable
data class ButtonLayoutParams(
    val minSize: Dp,
    val borderRadius: Dp,
    val paddingHorizontal: Dp,
    val labelValueListSize: LabelValueListSize,
    val labelValueListContrast: LabelValueListContrast,
    val richIconSize: RichIconSize,
    val contentPaddingHorizontal: Dp,
    val contentListMinHeight: Dp,
    val contentListPaddingBottom: Dp,
    val contentWithAddonGap: Dp,
    val contentWithAddonPaddingHorizontal: Dp,
    val contentWithAddonListPaddingLeft: Dp,
    val contentWithAddonListPaddingRight: Dp,
    val contentWithAddonListPaddingBottom: Dp,
    val contentWithAddonListMinHeight: Dp,
    val iconPaddingHorizontal: Dp
)
