/*
 * Sets how the message layer is drawn from the shared transition and drag state: it is either
 * shifted vertically or scaled and faded.
 */
package ru.torbetra.kite.snackbar

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class ContentAnimationGraphicsLayer(
    private val transition: Transition<SnackbarData?>,
    private val data: SnackbarData,
    private val draggableState: AnchoredDraggableState<DragValue>,
    private val scaleDelegate: State<Float>,
    private val alphaDelegate: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        when {
            // The message is shown, cleared or being swiped away, so only the drag offset applies
            // and it slides with the gesture.
            transition.targetState == data || transition.targetState == null
                    || draggableState.targetValue == DragValue.Hidden -> {
                graphicsLayerScope.translationY = draggableState.offset
            }
            else -> {
                // Another message is now the target, so one scale value drives both axes and this
                // message shrinks evenly while it fades.
                graphicsLayerScope.scaleY = scaleDelegate.value
                graphicsLayerScope.scaleX = scaleDelegate.value
                graphicsLayerScope.alpha = alphaDelegate.value
            }
        }
    }
}
