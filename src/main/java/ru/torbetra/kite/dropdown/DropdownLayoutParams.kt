/*
 * Holds the values that differ by dropdown size: panel size, shadow, and the corner radius and
 * horizontal padding of each item.
 */
package ru.torbetra.kite.dropdown

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.shadow.Shadow

@Immutable
data class DropdownLayoutParams constructor(
    val panelSize: PanelSize,
    val shadow: Shadow,
    val itemCornerRadius: Dp,
    val itemPaddingHorizontal: Dp,
)
