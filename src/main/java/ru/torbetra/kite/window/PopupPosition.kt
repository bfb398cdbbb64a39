package ru.torbetra.kite.window

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** Candidate positions of a popup along one axis, relative to its anchor or to the window. */
object PopupPosition {

    /** The popup's x for the anchor's bounds, the window size and the popup's width. */
    fun interface Horizontal {
        fun position(anchorBounds: IntRect, windowSize: IntSize, popupContentSize: Int, layoutDirection: LayoutDirection): Int
    }

    /** The popup's y for the anchor's bounds, the window size and the popup's height. */
    fun interface Vertical {
        fun position(anchorBounds: IntRect, windowSize: IntSize, popupContentSize: Int): Int
    }

    /** Popup's start edge on the anchor's start edge. */
    fun startToAnchorStart(offset: Int = 0) = Horizontal { anchor, _, popup, direction ->
        if (direction == LayoutDirection.Ltr) anchor.left + offset else anchor.right - popup - offset
    }

    /** Popup's end edge on the anchor's end edge. */
    fun endToAnchorEnd(offset: Int = 0) = Horizontal { anchor, _, popup, direction ->
        if (direction == LayoutDirection.Ltr) anchor.right - popup - offset else anchor.left + offset
    }

    /** Popup against the window's left edge. */
    fun leftToWindowLeft(margin: Int = 0) = Horizontal { _, _, _, _ -> margin }

    /** Popup against the window's right edge. */
    fun rightToWindowRight(margin: Int = 0) = Horizontal { _, window, popup, _ -> window.width - popup - margin }

    /** Popup below the anchor. */
    fun topToAnchorBottom(offset: Int = 0) = Vertical { anchor, _, _ -> anchor.bottom + offset }

    /** Popup above the anchor. */
    fun bottomToAnchorTop(offset: Int = 0) = Vertical { anchor, _, popup -> anchor.top - popup - offset }

    /** Popup against the window's top edge. */
    fun topToWindowTop(margin: Int = 0) = Vertical { _, _, _ -> margin }

    /** Popup against the window's bottom edge. */
    fun bottomToWindowBottom(margin: Int = 0) = Vertical { _, window, popup -> window.height - popup - margin }
}

/**
 * Positions a popup so that the point [popupAlignment] of the popup lies on the point
 * [anchorAlignment] of the anchor, moved by [offset].
 */
object AnchorAlignmentOffsetPosition {

    class Horizontal(
        private val anchorAlignment: Alignment.Horizontal,
        private val popupAlignment: Alignment.Horizontal,
        private val offset: Int = 0,
    ) : PopupPosition.Horizontal {
        override fun position(anchorBounds: IntRect, windowSize: IntSize, popupContentSize: Int, layoutDirection: LayoutDirection): Int {
            val anchorPoint = anchorAlignment.align(0, anchorBounds.width, layoutDirection)
            val popupPoint = popupAlignment.align(0, popupContentSize, layoutDirection)
            val directedOffset = if (layoutDirection == LayoutDirection.Ltr) offset else -offset
            return anchorBounds.left + anchorPoint - popupPoint + directedOffset
        }
    }

    class Vertical(
        private val anchorAlignment: Alignment.Vertical,
        private val popupAlignment: Alignment.Vertical,
        private val offset: Int = 0,
    ) : PopupPosition.Vertical {
        override fun position(anchorBounds: IntRect, windowSize: IntSize, popupContentSize: Int): Int {
            val anchorPoint = anchorAlignment.align(0, anchorBounds.height)
            val popupPoint = popupAlignment.align(0, popupContentSize)
            return anchorBounds.top + anchorPoint - popupPoint + offset
        }
    }
}
