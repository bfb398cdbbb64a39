package ru.torbetra.kite.tooltip

import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntRect
import ru.torbetra.kite.runtime.MutableDpState
import ru.torbetra.kite.runtime.MutableOffsetState

/**
 * A scope for a tooltip. It allows to modify the position of the tooltip.
 */
class TooltipScope(
    internal val anchorBounds: State<IntRect>,
    internal val tooltipPosition: MutableOffsetState,
    internal val anchorSpacing: MutableDpState,
)
