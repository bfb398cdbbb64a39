/*
 * Groups the paddings, gap, minimum height and text styles used to lay out one label-value pair.
 */
package ru.torbetra.kite.cell

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class LabelValueLayoutParams(
    val paddingTop: Dp,
    val paddingBottom: Dp,
    val gap: Dp,
    val minHeight: Dp,
    val labelText: TextStyle,
    val valueText: TextStyle,
)
