package ru.torbetra.kite.tooltip

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.R
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.torbetra.kite.layout.systemBarsForVisualComponents
import ru.torbetra.kite.runtime.mutableDpStateOf
import ru.torbetra.kite.runtime.mutableOffsetStateOf

/**
 * Displays a `tooltip` in a Popup anchored to `content` while [state] is visible.
 *
 * @param state handles the tooltip visibility of this [TooltipBox]
 * @param tooltip the composable to be displayed in a Popup
 * @param modifier the [Modifier] to be applied to the anchor box
 * @param provider handles the logic for positioning the tooltip relative to its anchor
 * @param onDismissRequest executes when the tooltip requests to be dismissed, allowing the state
 * to update accordingly
 * @param focusable indicates whether the tooltip is focusable when displayed in the Popup
 * @param enableUserInput indicates whether this tooltip should handle user gestures like hover
 * and long press on the anchor
 * @param content the composable that the tooltip will anchor to
 */
@Composable
public fun TooltipBox(
    state: TooltipState,
    tooltip: @Composable TooltipScope.() -> Unit,
    modifier: Modifier = Modifier,
    provider: TooltipPositionProvider = rememberVerticalTooltipPositionProvider(),
    onDismissRequest: (() -> Unit)? = { if (state.isVisible) state.dismiss() },
    focusable: Boolean = true,
    enableUserInput: Boolean = false,
    content: @Composable () -> Unit
) {
    val anchorBoundsState = remember { mutableStateOf(IntRect.Zero) }
    // Stays Unspecified until the popup has been positioned once; the tooltip scope reads it
    // together with the anchor bounds.
    val popupPosition = remember { mutableOffsetStateOf(Offset.Unspecified) }
    val anchorSpacing = remember { mutableDpStateOf(0.dp) }
    val tooltipScope = remember {
        TooltipScope(
            anchorBoundsState,
            popupPosition,
            anchorSpacing
        )
    }

    val density = LocalDensity.current
    val insets = WindowInsets.systemBarsForVisualComponents
    // Only provider is a key here; density and insets are captured from the composition that
    // created this object.
    val positionProvider = remember(provider) {
        object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                // The provider works in a space shifted by the system-bar insets, and the result
                // is shifted back below. For example, with an anchor at y = 300, a top inset of 40
                // and a provider result of y = 500, the provider sees y = 260 and the popup is
                // placed at y = 540.
                val topInset = insets.getTop(density)
                val startInset = insets.getLeft(density, layoutDirection)
                val insetAdjustedAnchorBounds = anchorBounds.translate(-startInset, -topInset)
                // The spacing is copied into the provider before every calculation, so a value the
                // tooltip sets through its scope applies to the next placement.
                provider.setAnchorSpacing(anchorSpacing.dpValue)
                val position = provider.calculatePosition(
                    insetAdjustedAnchorBounds,
                    windowSize,
                    layoutDirection,
                    popupContentSize
                )
                // Add the previously subtracted insets back to the final popup position.
                val finalPopupPosition = IntOffset(
                    position.x + startInset,
                    position.y + topInset
                )
                // Remember the final popup position to use in drawing the caret.
                popupPosition.offsetValue = Offset(
                    finalPopupPosition.x.toFloat(),
                    finalPopupPosition.y.toFloat()
                )
                // These are the raw anchor bounds, in the same coordinates as the final popup
                // position, so the caret can be drawn from both.
                anchorBoundsState.value = anchorBounds
                return finalPopupPosition
            }
        }
    }
    // This runs for the previous state when a different state is passed, and also when the box
    // leaves composition.
    DisposableEffect(state) {
        onDispose { state.onDispose() }
    }
    val modifierWithGesture = if (enableUserInput) {
        val longPressLabel = stringResource(R.string.tooltip_label)
        val coroutineScope = rememberCoroutineScope()
        modifier.handleGestures(state, coroutineScope).anchorSemantics(
            label = longPressLabel,
            state = state,
            scope = coroutineScope
        )
    } else {
        modifier
    }
    Box(modifierWithGesture) {
        if (state.isVisible) {
            TooltipPopup(
                provider = positionProvider,
                onDismissRequest = onDismissRequest,
                focusable = focusable
            ) {
                tooltipScope.tooltip()
            }
        }
        content()
    }
}

@Composable
private fun TooltipPopup(
    provider: PopupPositionProvider,
    onDismissRequest: (() -> Unit)?,
    focusable: Boolean,
    content: @Composable () -> Unit
) {
    val tooltipDescription = stringResource(R.string.tooltip_description)
    // Clicking outside dismisses the popup only when a dismiss handler exists; with null, the
    // popup stays until state hides it.
    Popup(
        popupPositionProvider = provider,
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(
            focusable = focusable,
            dismissOnClickOutside = onDismissRequest != null
        )
    ) {
        Box(
            Modifier.semantics {
                // Announce the tooltip to accessibility services when it is shown.
                liveRegion = LiveRegionMode.Assertive
                paneTitle = tooltipDescription
            }
        ) { content() }
    }
}

/** Defines default onLongClick semantics for the anchor */
private fun Modifier.anchorSemantics(
    label: String,
    state: TooltipState,
    scope: CoroutineScope
): Modifier = this.semantics(
    mergeDescendants = true
) {
    // Lets accessibility services show the tooltip without a touch gesture; returning true reports
    // the action as handled.
    onLongClick(
        label = label,
        action = {
            scope.launch { state.show() }
            true
        }
    )
}

// Gestures for the anchor
private fun Modifier.handleGestures(state: TooltipState, scope: CoroutineScope): Modifier {
    return this.handleLongPress(state, scope).handleMouseHover(state, scope)
}

// Detects long press and begins showing the tooltip
private fun Modifier.handleLongPress(state: TooltipState, scope: CoroutineScope): Modifier {
    return this.pointerInput(state) {
        awaitEachGesture {
            // Initial pass may be detected before a child consumes the event.
            val finalPass = PointerEventPass.Initial
            // Timeout is the long press timeout of the view configuration
            val tooltipTimeoutMillis = viewConfiguration.longPressTimeoutMillis
            val initialEvent = awaitFirstDown(pass = finalPass)
            // Mouse presses never start a long press here; mouse pointers are handled by hover
            // instead.
            val isTouchOrStylus = initialEvent.type == PointerType.Touch ||
                initialEvent.type == PointerType.Stylus
            // Long press will be detected when a touch or stylus event
            if (isTouchOrStylus) {
                try {
                    // If no up or cancel arrives within the long-press timeout, this throws and
                    // the tooltip is shown. A release before the timeout ends the gesture without
                    // showing anything. After showing, the next event is consumed in the Initial
                    // pass, so children that check consumption ignore it.
                    withTimeout(tooltipTimeoutMillis) {
                        // Detect a press which may be consumed by a child
                        waitForUpOrCancellation(pass = finalPass)
                    }
                } catch (e: PointerEventTimeoutCancellationException) {
                    // The press has timed out, so we show the tooltip on long press.
                    scope.launch { state.show(MutatePriority.UserInput) }
                    // Consume all changes of the next pointer event.
                    awaitPointerEvent(pass = finalPass).changes.forEach { it.consume() }
                }
            }
        }
    }
}

// Detects when a cursor enters and exits the anchor bounds
private fun Modifier.handleMouseHover(state: TooltipState, scope: CoroutineScope): Modifier {
    return this.pointerInput(state) {
        awaitPointerEventScope {
            val finalPass = PointerEventPass.Main

            // This loop never ends by itself; it stops only when the pointerInput coroutine is
            // cancelled, either because state changes or because the modifier leaves composition.
            while (true) {
                val event = awaitPointerEvent(finalPass)
                // Only the first change decides the pointer type, so with several pointers the
                // others are ignored.
                val change = event.changes[0]
                when (change.type) {
                    PointerType.Mouse -> when (event.type) {
                        // Show is launched instead of awaited, so this loop keeps reading events
                        // and can still see the Exit while the tooltip is showing.
                        PointerEventType.Enter -> scope.launch {
                            state.show(MutatePriority.UserInput)
                        }
                        PointerEventType.Exit -> state.dismiss()
                    }
                }
            }
        }
    }
}
