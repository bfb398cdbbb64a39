/*
 * Groups the layout values that one tile size sets for the label-value list, rich icon, button,
 * badge and spacing. The size-to-params getter builds one instance per tile size. `gapCompact` is
 * computed from `gap` in the constructor, so a 16.dp gap gives 8.dp.
 */
package ru.torbetra.kite.tile

import androidx.compose.ui.unit.Dp
import kotlin.DeprecationLevel
import ru.torbetra.kite.badge.BadgeSize
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.cell.LabelValueListContrast
import ru.torbetra.kite.cell.LabelValueListSize
import ru.torbetra.kite.icon.RichIconSize

internal data class TileLayoutParams(
    val labelValueListSize: LabelValueListSize,
    val labelValueListContrast: LabelValueListContrast,
    val gap: Dp,
    val richIconSize: RichIconSize,
    val buttonSize: ButtonSize,
    val badgeSize: BadgeSize,
    @Deprecated(
        message = "Задается на стороне клиента BasicTile",
        level = DeprecationLevel.WARNING,
    )
    val slotContentArrangement: Dp,
) {
    /**
     * Половинный отступ от [gap].
     */
    val gapCompact: Dp = gap / 2
}
