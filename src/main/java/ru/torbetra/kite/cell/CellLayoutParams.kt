package ru.torbetra.kite.cell

import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.checkbox.CheckboxSize
import ru.torbetra.kite.counter.CounterSize
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.radio.RadioSize

/**
 * Cell layout parameters.
 *
 * @param paddingVertical The vertical padding used for the cell layout.
 * @param listPaddingVertical The vertical padding used for the entire cell list.
 * @param spacing The spacing between the elements in the layout.
 * @param minHeight The minimum height of the cell.
 * @param richIconSize The size of the rich icon.
 * @param buttonSize The size of the button.
 * @param checkboxSize The size of the checkbox.
 * @param radioSize The size of the radio.
 * @param counterSize The size of the counter.
 */
public data class CellLayoutParams(
    val paddingVertical: Dp,
    val listPaddingVertical: Dp,
    val spacing: Dp,
    val minHeight: Dp,
    val richIconSize: RichIconSize,
    val buttonSize: ButtonSize,
    val checkboxSize: CheckboxSize,
    val radioSize: RadioSize,
    val counterSize: CounterSize,
)
