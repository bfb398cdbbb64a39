/*
 * Sizes and places a tab indicator under the selected tab, animating its width and horizontal
 * offset when the selection or tab geometry changes. The first measure only records the selected
 * tab's width and left edge. Later measures lazily create Animatables seeded from those first
 * values and launch an animation on the node's coroutine scope whenever the target differs.
 * Placement reads the animatables' current values and falls back to the raw tab position until an
 * animatable exists.
 */
package ru.torbetra.kite.tabs

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.launch

internal class TabsIndicatorNode(
    var tabPositions: () -> List<TabPosition>,
    var selectedTabIndex: Int,
) : Modifier.Node(),
    LayoutModifierNode {

    private var initialWidth: Dp? = null
    private var widthAnimatable: Animatable<Dp, AnimationVector1D>? = null

    private var initialOffset: Dp? = null
    private var offsetAnimatable: Animatable<Dp, AnimationVector1D>? = null

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // An out-of-range index yields a zero-size layout with nothing placed, and the recorded
        // state is left unchanged.
        val tabPosition = tabPositions().getOrNull(selectedTabIndex) ?: return layout(0, 0) {}
        val newWidth = tabPosition.width

        // initialWidth only seeds the animatable, which is created on the second measure, so that
        // first change animates from the original tab rather than jumping.
        initialWidth?.let { initialWidth ->
            val animatable = widthAnimatable ?: Animatable(initialWidth, Dp.VectorConverter).also { widthAnimatable = it }

            // Comparing with targetValue rather than value keeps each measure during a running
            // animation from relaunching it; a new target interrupts the running animateTo.
            if (newWidth != animatable.targetValue) {
                coroutineScope.launch { animatable.animateTo(newWidth, TabsIndicatorSpec) }
            }
        } ?: run { initialWidth = newWidth }

        val newOffsetX = tabPosition.left

        initialOffset?.let { initialOffset ->
            val animatable = offsetAnimatable ?: Animatable(initialOffset, Dp.VectorConverter).also { offsetAnimatable = it }

            if (newOffsetX != animatable.targetValue) {
                coroutineScope.launch { animatable.animateTo(newOffsetX, TabsIndicatorSpec) }
            }
        } ?: run { initialOffset = newOffsetX }

        // In RTL layouts the offset is mirrored
        val x = if (layoutDirection == LayoutDirection.Ltr) {
            // Animatable.value is snapshot state, so reading it here makes measure rerun on each
            // animation frame.
            offsetAnimatable?.value ?: newOffsetX
        } else {
            -(offsetAnimatable?.value ?: newOffsetX)
        }

        // With a width of 72.4dp at density 2, this gives 144.8px, which rounds to 145px.
        val indicatorWidth = (widthAnimatable?.value ?: newWidth).roundToPx()
        // Min and max width are both pinned so the child takes exactly the indicator width, while
        // the height constraints pass through unchanged.
        val placeable = measurable.measure(constraints.copy(minWidth = indicatorWidth, maxWidth = indicatorWidth))
        return layout(placeable.width, placeable.height) { placeable.place(x.roundToPx(), 0) }
    }
}
