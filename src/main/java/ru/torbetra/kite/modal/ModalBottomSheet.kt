/*
 * Shows a modal bottom sheet in a window that is composed only while the sheet state is visible,
 * with a scrim drawn behind the sheet content. ModalBottomSheet wires the sheet's
 * AnchoredDraggableState into drag, fling and nested-scroll handling, and gives the window a
 * coroutine-launched hide as its dismiss path. The window owns an Animatable holding predictive
 * back progress, which the sheet's graphicsLayer turns into a small horizontal and vertical
 * shrink. A separate effect reports each later settle to hidden through onDismissed.
 */
package ru.torbetra.kite.modal

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.launch
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.annotation.ExperimentalKiteApi
import ru.torbetra.kite.color.Style as ModalStyle
import ru.torbetra.kite.R
import ru.torbetra.kite.color.ProvideColorContext
import ru.torbetra.kite.color.primaryContentColorFor
import ru.torbetra.kite.modifier.draggableAnchors

/**
 * An opinionated modal bottom sheet.
 *
 * @see ModalBottomSheetState
 *
 * @param scrimStyle styles for various states and themes.
 * @param containerColor container color of sheet.
 * @param contentColor content color of sheet.
 * @param state state of [ModalBottomSheet]
 * @param modifier a modifier for modal bottom sheet content.
 * @param windowInsets window insets.
 * @param properties properties of the sheet window.
 * @param dragHandle sheet drag pin.
 * @param values content paddings.
 * @param dragEnabled enables dragging the sheet.
 * @param onDismissed callback on sheet dismissed event.
 * @param header optional nested header.
 * @param content content of [ModalBottomSheet].
 */
@Composable
@OptIn(ExperimentalKiteApi::class)
public fun ModalBottomSheet(
    state: ModalBottomSheetState,
    modifier: Modifier = Modifier,
    onDismissed: (() -> Unit)? = null,
    dragHandle: @Composable (() -> Unit)? = null,
    header: @Composable (() -> Unit)? = null,
    scrimStyle: ModalStyle = ModalDefaults.style,
    containerColor: @Composable () -> Color = { KiteTheme.colors.mainLayout },
    contentColor: @Composable () -> Color = { primaryContentColorFor(containerColor()) },
    dragEnabled: Boolean = true,
    properties: ModalBottomSheetProperties = ModalBottomSheetProperties(),
    windowInsets: @Composable () -> WindowInsets = { ModalBottomSheetDefaults.windowInsets },
    values: PaddingValues = BottomSheetLayoutDefaults.contentAdditionalPaddings,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The remembered scope outlives recompositions, so a hide started by a scrim click or back
    // gesture keeps running while the sheet animates away.
    val scope: CoroutineScope = rememberCoroutineScope()

    // Keyed on scope and state, so recompositions reuse the same lambda instance and a new one is
    // made only when either key changes.
    val hide: () -> Unit = remember(scope, state) { { scope.launch { state.hide() } } }

    val anchoredDraggableState = state.anchoredDraggableState
    // One fling behavior is shared by the anchoredDraggable modifier and the nested scroll
    // connection, so both kinds of drag settle the same way.
    val flingBehavior = AnchoredDraggableDefaults.flingBehavior(state = anchoredDraggableState)
    // Rebuilt only when the anchored state changes. It receives the same state, orientation and
    // fling behavior as the anchoredDraggable modifier.
    val connection = remember(anchoredDraggableState) {
        BottomSheetConnection(
            anchoredDraggableState,
            Orientation.Vertical,
            flingBehavior,
        )
    }

    ModalBottomSheetWindow(
        state = state,
        onDismiss = hide,
        properties = properties,
        scrimStyle = scrimStyle,
    ) { predictiveBackProgress ->
        val resolvedContainer = containerColor()
        // Both colors and the insets are resolved inside the window content. The default
        // contentColor calls containerColor itself rather than using resolvedContainer.
        val resolvedContent = contentColor()
        val resolvedInsets = windowInsets()

        // Drag handling comes first, then the traversal index and predictive back scaling, with
        // the caller's modifier applied last on top of them.
        BottomSheetLayout(
            Modifier
                .draggable(
                    state = state,
                    flingBehavior = flingBehavior,
                    nestedScrollConnection = connection,
                    enabled = dragEnabled,
                )
                .semantics { traversalIndex = 0f }
                .predictiveBack(state = anchoredDraggableState, progress = { predictiveBackProgress.value })
                .then(modifier),
            dragHandle,
            header,
            resolvedContainer,
            resolvedContent,
            resolvedInsets,
            values,
            content,
        )
    }

    // The effect exists only when a listener is given and restarts if the state or listener
    // changes. For settled values hidden, visible, hidden, visible, hidden, the leading hidden is
    // dropped and the listener runs twice.
    onDismissed?.let { dismissedListener ->
        LaunchedEffect(state, dismissedListener) {
            // Skip the initial hidden state, then report each time the sheet settles hidden.
            snapshotFlow { state.settledValue.isVisible }
                .dropWhile { it == false }
                .collect { visible -> if (visible == false) dismissedListener() }
        }
    }
}

/** Creates the Modal window which visuals a fullscreen scrim and content. */
@Composable
private fun ModalBottomSheetWindow(
    state: ModalBottomSheetState,
    onDismiss: () -> Unit,
    properties: ModalBottomSheetProperties,
    scrimStyle: ModalStyle,
    content: @Composable (predictiveBackProgress: Animatable<Float, AnimationVector1D>) -> Unit,
) {
    // The early return removes everything remembered below from composition while hidden, so
    // predictiveBackProgress starts again at 0f on the next show.
    if (!state.isVisible) return

    val predictiveBackProgress = remember { Animatable(0f) }
    ProvideColorContext(style = scrimStyle) {
        ModalWindow(
            onDismiss,
            properties,
            predictiveBackProgress,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .semantics { isTraversalGroup = true },
                contentAlignment = Alignment.TopStart,
            ) {
                // Clicks on the scrim dismiss only when dismissOnClickOutside is set. The scrim is
                // given the target visibility, which changes as soon as an animation starts, not
                // when it settles.
                Scrim(
                    if (properties.dismissOnClickOutside) onDismiss else null,
                    stringResource(R.string.close_sheet),
                    state.targetValue.isVisible,
                )

                // Composed after the scrim in the same Box, so the sheet draws above it.
                content(predictiveBackProgress)
            }
        }
    }
}

/**
 * Largest shrink at full progress, 48dp across and 24dp down, capped by the layer size in each
 * formula.
 */
private val PredictiveBackMaxScaleXDistance = 48.dp
private val PredictiveBackMaxScaleYDistance = 24.dp

/** Predictive back calculations formula. */
internal fun GraphicsLayerScope.calculatePredictiveBackScaleX(progress: Float): Float {
    val width = size.width
    // A layer with no measured or zero width stays unscaled, which avoids dividing by zero below.
    if (width.isNaN() || width == 0f) return 1f

    val maxScaleXDistancePx = PredictiveBackMaxScaleXDistance.toPx()
    val scaleXDiff = lerp(
        start = 0f,
        stop = minOf(maxScaleXDistancePx, width),
        fraction = progress,
    )

    // Example: width 1080px at density 2.625 gives a 126px cap; progress 0.5 gives 63px, so the
    // scale is 1 - 63/1080, about 0.942. With progress in 0..1, minOf keeps the result between 0
    // and 1.
    return 1 - (scaleXDiff / width)
}

/** Predictive back calculations formula. */
internal fun GraphicsLayerScope.calculatePredictiveBackScaleY(progress: Float): Float {
    val height = size.height
    if (height.isNaN() || height == 0f) return 1f

    val maxScaleYDistancePx = PredictiveBackMaxScaleYDistance.toPx()
    val scaleYDiff = lerp(
        start = 0f,
        stop = minOf(maxScaleYDistancePx, height),
        fraction = progress,
    )

    // Example: height 800px at density 2 gives a 48px cap; progress 1 gives 1 - 48/800 = 0.94.
    return 1 - (scaleYDiff / height)
}

/**
 * Nested scroll and dragging depend on enabled, but anchors are still registered through
 * updateAnchors, so the sheet keeps its positions while dragging is off.
 */
private fun Modifier.draggable(
    state: ModalBottomSheetState,
    flingBehavior: FlingBehavior,
    nestedScrollConnection: NestedScrollConnection,
    enabled: Boolean,
): Modifier =
    (if (enabled) nestedScroll(nestedScrollConnection) else this)
        .draggableAnchors(
            state.anchoredDraggableState,
            Orientation.Vertical,
            state::updateAnchors,
        )
        .anchoredDraggable(
            state = state.anchoredDraggableState,
            orientation = Orientation.Vertical,
            enabled = enabled,
            flingBehavior = flingBehavior,
        )

private fun <T : Any> Modifier.predictiveBack(
    state: AnchoredDraggableState<T>,
    progress: () -> Float,
): Modifier = graphicsLayer {
    // The offset and progress are read inside the layer block, so changes to them update the
    // layer's transform.
    val offset = state.offset

    val height = size.height
    // Before the offset or height is known, or at zero height, the layer is left unscaled.
    if (offset.isNaN() || height.isNaN()) return@graphicsLayer
    if (height == 0f) return@graphicsLayer

    val progressValue = progress()

    val scaleX = calculatePredictiveBackScaleX(progressValue)
    val scaleY = calculatePredictiveBackScaleY(progressValue)
    this.scaleX = scaleX
    this.scaleY = scaleY
    // The pivot sits offset pixels below the layer's bottom edge, as a fraction of height.
    // Example: offset 0 gives 1.0, the bottom edge; offset 200 with height 800 gives 1.25.
    transformOrigin = TransformOrigin(0.5f, (offset + height) / height)
}
