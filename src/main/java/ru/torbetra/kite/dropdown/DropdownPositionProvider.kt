/*
 * Places a dropdown popup by trying an ordered list of placements on each axis and taking the
 * first whose result keeps the popup inside the window. The placements are built once from the two
 * pixel margins. Horizontal placements also receive the layout direction; vertical ones do not. If
 * no candidate fits, the last one's result is used anyway.
 */
package ru.torbetra.kite.dropdown

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import ru.torbetra.kite.window.PopupPosition

@Immutable
internal class DropdownPositionProvider(
    windowVerticalMargin: Int,
    anchorVerticalOffset: Int,
) : PopupPositionProvider {

    private val startToAnchorStart = PopupPosition.startToAnchorStart()
    private val endToAnchorEnd = PopupPosition.endToAnchorEnd()
    private val leftToWindowLeft = PopupPosition.leftToWindowLeft()
    private val rightToWindowRight = PopupPosition.rightToWindowRight()
    private val topToAnchorBottom = PopupPosition.topToAnchorBottom(anchorVerticalOffset)
    private val bottomToAnchorTop = PopupPosition.bottomToAnchorTop(anchorVerticalOffset)
    private val topToWindowTop = PopupPosition.topToWindowTop(windowVerticalMargin)
    private val bottomToWindowBottom = PopupPosition.bottomToWindowBottom(windowVerticalMargin)

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // The final candidate pins the popup to the window edge on the anchor's side, e.g. window
        // width 1000 and anchor centre x=300 picks the left edge.
        val horizontalCandidates = listOf(
            startToAnchorStart,
            endToAnchorEnd,
            if (anchorBounds.center.x < windowSize.width / 2) leftToWindowLeft else rightToWindowRight,
        )

        var x = 0
        for ((index, candidate) in horizontalCandidates.withIndex()) {
            val pos = candidate.position(
                anchorBounds,
                windowSize,
                popupContentSize.width,
                layoutDirection,
            )
            x = pos
            val isLast = index == horizontalCandidates.lastIndex
            // A position fits only when both the leading edge and the trailing edge lie within the
            // window.
            val fits = pos >= 0 && pos + popupContentSize.width <= windowSize.width
            // The last candidate is accepted even if it overflows, so x always ends as one
            // candidate's result.
            if (isLast || fits) break
        }

        // Tries below the anchor, then above it, then the window top or bottom, chosen by
        // comparing the anchor's vertical centre with half the window height.
        val verticalCandidates = listOf(
            topToAnchorBottom,
            bottomToAnchorTop,
            if (anchorBounds.center.y < windowSize.height / 2) topToWindowTop else bottomToWindowBottom,
        )

        var y = 0
        for ((index, candidate) in verticalCandidates.withIndex()) {
            val pos = candidate.position(
                anchorBounds,
                windowSize,
                popupContentSize.height,
            )
            y = pos
            val isLast = index == verticalCandidates.lastIndex
            val fits = pos >= 0 && pos + popupContentSize.height <= windowSize.height
            if (isLast || fits) break
        }

        return IntOffset(x, y)
    }
}
