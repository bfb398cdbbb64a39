package ru.torbetra.kite.modifier

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/**
 * Reports the measured size and the available space to [onSizeChanged] (which updates the
 * anchors of [state]) and places the content at the state's offset along [orientation].
 */
fun <T> Modifier.draggableAnchors(
    state: AnchoredDraggableState<T>,
    orientation: Orientation,
    onSizeChanged: (size: IntSize, availableSpace: IntSize) -> Unit,
): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    onSizeChanged(
        IntSize(placeable.width, placeable.height),
        IntSize(constraints.maxWidth, constraints.maxHeight),
    )
    layout(placeable.width, placeable.height) {
        val offset = state.offset.takeUnless { it.isNaN() } ?: state.anchors.positionOf(state.targetValue)
        val position = if (offset.isNaN()) 0 else offset.roundToInt()
        if (orientation == Orientation.Vertical) placeable.place(0, position) else placeable.place(position, 0)
    }
}
