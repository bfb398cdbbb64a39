/*
 * Positions a tooltip popup on one side of its anchor along a main axis and aligns it on the other
 * axis. A horizontal alignment places the popup above or below the anchor, and a vertical
 * alignment places it left or right. calculateMainAxisOffset picks the side from the free space
 * and biasToStart, and AnchorAlignmentOffsetPosition supplies the cross axis. Window paddings
 * become pixels once in init, while setAnchorSpacing can change the spacing later. The result is
 * clamped into the padded window.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import ru.torbetra.kite.window.AnchorAlignmentOffsetPosition

internal class TooltipPositionProviderImpl private constructor(
    horizontalAlignment: Alignment.Horizontal?,
    verticalAlignment: Alignment.Vertical?,
    private val density: Density,
    private val biasToStart: Boolean,
    private val windowPaddingValues: PaddingValues?,
) : TooltipPositionProvider {
    /**
     * Starts at 0, so the popup sits flush against the anchor until setAnchorSpacing is called. It
     * is held in snapshot state so that a new value is visible to snapshot readers.
     */
    private var anchorSpacingPx by mutableIntStateOf(0)

    private val verticalPosition: AnchorAlignmentOffsetPosition.Vertical?
    private val horizontalPosition: AnchorAlignmentOffsetPosition.Horizontal?
    private var topPadding: Int = 0
    private var bottomPadding: Int = 0
    private var leftPadding: Int = 0
    private var rightPadding: Int = 0

    constructor(
        horizontalAlignment: Alignment.Horizontal?,
        biasToStart: Boolean,
        density: Density,
        windowPaddingValues: PaddingValues?
    ) : this(horizontalAlignment, null, density, biasToStart, windowPaddingValues)

    constructor(
        verticalAlignment: Alignment.Vertical?,
        biasToStart: Boolean,
        density: Density,
        windowPaddingValues: PaddingValues?
    ) : this(null, verticalAlignment, density, biasToStart, windowPaddingValues)

    init {
        // Only one axis is aligned. A non-null horizontal alignment takes precedence, and the
        // vertical one is then ignored. If both are null, the !! below throws. The anchor and the
        // popup use the same alignment.
        if (horizontalAlignment != null) {
            verticalPosition = null
            horizontalPosition = AnchorAlignmentOffsetPosition.Horizontal(
                anchorAlignment = horizontalAlignment,
                popupAlignment = horizontalAlignment,
            )
        } else {
            verticalPosition = AnchorAlignmentOffsetPosition.Vertical(
                anchorAlignment = verticalAlignment!!,
                popupAlignment = verticalAlignment,
            )
            horizontalPosition = null
        }

        // Without window paddings, all four values stay 0. Left and right are resolved with Ltr,
        // so they refer to fixed screen sides whatever the layout direction.
        windowPaddingValues?.let { paddings ->
            topPadding = with(density) { paddings.calculateTopPadding().roundToPx() }
            bottomPadding = with(density) { paddings.calculateBottomPadding().roundToPx() }
            leftPadding = with(density) { paddings.calculateLeftPadding(LayoutDirection.Ltr).roundToPx() }
            rightPadding = with(density) { paddings.calculateRightPadding(LayoutDirection.Ltr).roundToPx() }
        }
    }

    /**
     * Example with biasToStart false: window height 1000, anchor top 100 and bottom 150, popup
     * 200, spacing 10, no padding. The end space is 850, which is at least 210, so the result is
     * 150 + 10 = 160. With biasToStart true, the start space of 100 is under 210 and smaller than
     * 850, so the result is also 160.
     */
    private fun calculateMainAxisOffset(
        popupSide: Int,
        windowSide: Int,
        anchorStartBound: Int,
        anchorEndBound: Int,
        windowStartPadding: Int,
        windowEndPadding: Int,
    ): Int {
        val popupSideWithSpacing = popupSide + anchorSpacingPx

        // Free room on each side of the anchor inside the padded window. The spacing is added to
        // the popup size instead of being subtracted here.
        val endSideSpace = windowSide - anchorEndBound - windowEndPadding
        val startSideSpace = anchorStartBound - windowStartPadding

        val startSideOffset = anchorStartBound - popupSideWithSpacing
        val endSideOffset = anchorEndBound + anchorSpacingPx

        return when {
            // The preferred side wins when it fits the popup plus spacing. Otherwise the larger
            // side wins, and ties go to the preferred side. The chosen side may still be too
            // small; the clamp in calculatePosition handles that case.
            biasToStart -> {
                when {
                    startSideSpace >= popupSideWithSpacing -> startSideOffset
                    startSideSpace >= endSideSpace -> startSideOffset
                    else -> endSideOffset
                }
            }

            else -> {
                when {
                    endSideSpace >= popupSideWithSpacing -> endSideOffset
                    endSideSpace >= startSideSpace -> endSideOffset
                    else -> startSideOffset
                }
            }
        }
    }

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val x: Int
        val y: Int

        // With horizontal alignment, x comes from the alignment and y from the above-or-below
        // choice. Without it, the roles are swapped.
        if (horizontalPosition != null) {
            x = horizontalPosition.position(
                anchorBounds = anchorBounds,
                windowSize = windowSize,
                popupContentSize = popupContentSize.width,
                layoutDirection = layoutDirection
            )
            y = calculateMainAxisOffset(
                popupSide = popupContentSize.height,
                windowSide = windowSize.height,
                anchorStartBound = anchorBounds.top,
                anchorEndBound = anchorBounds.bottom,
                windowStartPadding = topPadding,
                windowEndPadding = bottomPadding
            )
        } else {
            y = verticalPosition!!.position(
                anchorBounds = anchorBounds,
                windowSize = windowSize,
                popupContentSize = popupContentSize.height
            )
            x = calculateMainAxisOffset(
                popupSide = popupContentSize.width,
                windowSide = windowSize.width,
                anchorStartBound = anchorBounds.left,
                anchorEndBound = anchorBounds.right,
                windowStartPadding = leftPadding,
                windowEndPadding = rightPadding
            )
        }

        // When the popup is larger than the padded window, the upper bound is raised to the start
        // padding. For example, a window width of 400, a popup of 500 and paddings of 16 give x =
        // 16.
        return IntOffset(
            x = x.coerceIn(
                minimumValue = leftPadding,
                maximumValue = (windowSize.width - popupContentSize.width - rightPadding)
                    .coerceAtLeast(leftPadding),
            ),
            y = y.coerceIn(
                minimumValue = topPadding,
                maximumValue = (windowSize.height - popupContentSize.height - bottomPadding)
                    .coerceAtLeast(topPadding),
            )
        )
    }

    override fun setAnchorSpacing(spacing: Dp) {
        // Rounded to whole pixels using the density given at construction.
        anchorSpacingPx = with(density) { spacing.roundToPx() }
    }
}
