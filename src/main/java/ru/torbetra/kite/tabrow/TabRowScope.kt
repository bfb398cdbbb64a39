package ru.torbetra.kite.tabrow

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Stable

/** Receiver of a [TabRow]'s tabs: the row, and the [style] that the tabs take their colours from. */
@Stable
@LayoutScopeMarker
class TabRowScope internal constructor(
    scope: RowScope,
    val style: TabRowStyle,
) : RowScope by scope
