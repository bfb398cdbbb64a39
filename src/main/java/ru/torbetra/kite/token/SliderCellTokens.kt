/*
 * Default 8 dp gap and 8 dp vertical padding for a slider cell, which implementers can override.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface SliderCellTokens {
    val layoutGap: Dp
        get() = 8.dp

    val layoutPaddingVertical: Dp
        get() = 8.dp
}
