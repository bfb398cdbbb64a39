/*
 * A popup position provider whose gap from the anchor can be changed after it is created.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.PopupPositionProvider

public interface TooltipPositionProvider : PopupPositionProvider {

    public fun setAnchorSpacing(spacing: Dp)
}
