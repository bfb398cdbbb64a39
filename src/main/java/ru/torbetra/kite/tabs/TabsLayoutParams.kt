/*
 * Holds the spacing, minimum sizes and text style resolved from tokens for one tab size.
 */
package ru.torbetra.kite.tabs

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

internal data class TabsLayoutParams(
    val gap: Dp,
    val minHeight: Dp,
    val minWidth: Dp,
    val tabGap: Dp,
    val contentGap: Dp,
    val textStyle: TextStyle,
)
