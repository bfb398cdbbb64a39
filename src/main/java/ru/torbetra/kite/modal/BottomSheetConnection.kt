/*
 * Routes nested scroll and fling events from scrollable content inside a bottom sheet to the
 * sheet's anchored drag state. Upward (negative) scrolls and flings reach the sheet before the
 * child, while any other scroll or fling reaches the sheet only with what the child left over.
 * Flings move the sheet through the given fling behavior, applied to a scroll scope whose steps
 * are clamped to the anchor range.
 */
package ru.torbetra.kite.modal

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class BottomSheetConnection(
    val draggableState: AnchoredDraggableState<*>,
    private val orientation: Orientation,
    private val flingBehavior: FlingBehavior,
) : NestedScrollConnection {

    /**
     * Runs the fling inside anchoredDrag so the sheet's offset moves under the drag state's own
     * mutation; scrollBy returns only the distance actually applied, so the fling can stop at a
     * bound: offset 100, min 0, pixels -150 gives target 0 and returns -100.
     */
    private suspend fun fling(velocity: Float) {
        draggableState.anchoredDrag {
            val scope = object : ScrollScope {
                override fun scrollBy(pixels: Float): Float {
                    val targetOffset = draggableState.newOffsetForDelta(pixels)
                    val diff = targetOffset - draggableState.offset
                    dragTo(targetOffset)
                    return diff
                }
            }
            with(flingBehavior) { scope.performFling(velocity) }
        }
    }

    /**
     * A NaN offset counts as 0; the result is clamped to the range between the lowest and highest
     * anchor.
     */
    fun AnchoredDraggableState<*>.newOffsetForDelta(delta: Float): Float =
        (offset.takeIf { !it.isNaN() } ?: 0f)
            .plus(delta)
            .coerceIn(anchors.minPosition(), anchors.maxPosition())

    private val Velocity.mainAxisSpeed: Float
        get() = if (orientation == Orientation.Vertical) y else x

    private val Offset.mainAxisDelta: Float
        get() = if (orientation == Orientation.Vertical) y else x

    /**
     * Puts a single main-axis value back into an Offset, with zero on the cross axis.
     */
    private operator fun Float.times(orientation: Orientation): Offset =
        if (orientation == Orientation.Horizontal) {
            Offset(x = this, y = 0f)
        } else {
            Offset(x = 0f, y = this)
        }

    /**
     * Hands the remaining velocity to the sheet and reports all of it as consumed, even if the
     * sheet could not move.
     */
    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity,
    ): Velocity {
        fling(available.mainAxisSpeed)
        return available
    }

    /**
     * Only user-driven leftovers move the sheet, and dispatchRawDelta returns what the sheet
     * consumed.
     */
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset = when (source) {
        NestedScrollSource.UserInput -> available.mainAxisDelta
            .let(draggableState::dispatchRawDelta)
            .times(orientation)
        else -> Offset.Zero
    }

    /**
     * The sheet takes an upward fling before the child while its offset is above the minimum
     * anchor; otherwise the child flings first.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        val delta = available.mainAxisSpeed

        return if (delta < 0 && draggableState.requireOffset() > draggableState.anchors.minPosition()) {
            fling(delta)
            available
        } else {
            Velocity.Zero
        }
    }

    /**
     * Downward deltas go to the child first and reach the sheet only through onPostScroll.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val delta = available.mainAxisDelta

        return if (delta < 0 && source == NestedScrollSource.UserInput) {
            delta
                .let(draggableState::dispatchRawDelta)
                .times(orientation)
        } else {
            Offset.Zero
        }
    }
}
