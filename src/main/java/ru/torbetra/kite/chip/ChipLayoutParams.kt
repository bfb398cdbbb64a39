/*
 * Holds one chip size's layout values; ChipRowDefaults reads horizontalGap and verticalGap from a
 * size's layoutParams to build spacedBy row and column arrangements.
 */
package ru.torbetra.kite.chip

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.cell.LabelValueListContrast
import ru.torbetra.kite.icon.RichIconSize

@Immutable
internal data class ChipLayoutParams(
    val borderRadius: Dp,
    val height: Dp,
    val minWidth: Dp,
    val paddingHorizontal: Dp,
    val trailingIconPaddingEnd: Dp,
    val leadingIconPaddingStart: Dp,
    val richIconSize: RichIconSize,
    val labelContrast: LabelValueListContrast,
    val horizontalGap: Dp,
    val verticalGap: Dp,
)
