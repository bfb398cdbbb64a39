/*
 * Rebuilds the drag anchors when the measured message size changes, keeping the last size in
 * shared state.
 */
package ru.torbetra.kite.snackbar

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import ru.torbetra.kite.token.SnackBarTokens

internal class ContentAnimationSizeListener(
    private val density: Density,
    private val draggableState: AnchoredDraggableState<DragValue>,
    private val prevSizeDelegate: MutableState<IntSize?>,
    private val tokens: SnackBarTokens
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        val prevSize = prevSizeDelegate.value
        // An unchanged size keeps the current anchors and avoids a rebuild.
        if (prevSize == size) return
        prevSizeDelegate.value = size

        val paddingPx = with(density) { tokens.layoutPaddingTop.toPx() }
        // For example, a height of 120 px plus 16 px of padding puts the Hidden anchor at 136 px.
        draggableState.updateAnchors(DraggableAnchors(ContentAnimationAnchors(size, paddingPx)))
    }
}
