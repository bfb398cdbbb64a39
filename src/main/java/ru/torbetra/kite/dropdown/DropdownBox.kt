package ru.torbetra.kite.dropdown

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/**
 * Anchors a [Dropdown] to [content]: a tap on the anchor asks [onExpandedChange] to toggle the list
 * (unless disabled or read-only), and while [expanded] the [dropdown] is shown in a popup placed by
 * [positionProvider]. A tap outside the popup or back calls [onDismissRequest]. A [focusable] popup
 * takes the focus (and the keyboard) from the anchor.
 */
@Composable
fun DropdownBox(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    dropdown: @Composable DropdownScope.() -> Unit,
    modifier: Modifier = Modifier,
    positionProvider: PopupPositionProvider = rememberDropdownPositionProvider(),
    onDismissRequest: (() -> Unit)? = { if (expanded) onExpandedChange(false) },
    readOnly: Boolean = false,
    enabled: Boolean = true,
    focusable: Boolean = true,
    content: @Composable () -> Unit,
) {
    val anchorWidth = remember { mutableIntStateOf(0) }
    val transformOrigin = remember { mutableStateOf(TransformOrigin.Center) }
    val expandedState = remember { MutableTransitionState(false) }
    expandedState.targetState = expanded
    val scope = remember { DropdownScope(anchorWidth, transformOrigin, expandedState) }
    val currentExpanded = rememberUpdatedState(expanded)
    val currentOnExpandedChange = rememberUpdatedState(onExpandedChange)

    Box(
        modifier
            .onSizeChanged { anchorWidth.intValue = it.width }
            .pointerInput(enabled, readOnly) {
                if (!enabled || readOnly) return@pointerInput
                // Watched on the initial pass, so the anchor's own clickable still gets the tap.
                awaitEachGesture {
                    awaitFirstDown(pass = PointerEventPass.Initial)
                    if (waitForUpOrCancellation(PointerEventPass.Initial) != null) {
                        currentOnExpandedChange.value(!currentExpanded.value)
                    }
                }
            },
    ) {
        content()
    }

    // Kept until the closing animation has run.
    if (expandedState.currentState || expandedState.targetState) {
        val provider = remember(positionProvider) {
            OriginTrackingPositionProvider(positionProvider) { transformOrigin.value = it }
        }
        Popup(
            popupPositionProvider = provider,
            onDismissRequest = { onDismissRequest?.invoke() },
            properties = PopupProperties(focusable = focusable),
        ) {
            scope.dropdown()
        }
    }
}

/** Hands on the position and records the popup edge that touches the anchor as the animation origin. */
private class OriginTrackingPositionProvider(
    private val delegate: PopupPositionProvider,
    private val onOrigin: (TransformOrigin) -> Unit,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val position = delegate.calculatePosition(anchorBounds, windowSize, layoutDirection, popupContentSize)
        onOrigin(TransformOrigin(0.5f, if (position.y >= anchorBounds.top) 0f else 1f))
        return position
    }
}
