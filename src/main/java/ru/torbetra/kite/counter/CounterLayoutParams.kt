/*
 * Groups a gap, a button size and a text style as internal counter layout settings that compare by
 * value.
 */
package ru.torbetra.kite.counter

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.button.ButtonSize

data class CounterLayoutParams(
    internal val gap: Dp,
    internal val buttonSize: ButtonSize,
    internal val style: TextStyle,
)
