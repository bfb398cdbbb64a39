package ru.torbetra.kite.labelValueGroup

import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.icon.RichIconSize

/**
 * Параметры компоновки.
 */
internal data class LabelValueGroupLayoutParams(
    val headerRichIconSize: RichIconSize,
    val layoutTableItemGap: Dp,
    val layoutContentPaddingTop: Dp,
    val layoutContentPaddingBottom: Dp,
    val layoutHeaderStyle: LabelValueStyle,
    val layoutHeaderPaddingTop: Dp,
    val layoutHeaderPaddingBottom: Dp,
    val layoutHeaderGap: Dp,
    val layoutHeaderIconPaddingTop: Dp
)
