/*
 * Shows snackbars from a host state as an animated stack: the outgoing one fades and shrinks while
 * the incoming one fades in, then slides up from below its resting place and can be swiped back
 * down. The host's transition state drives one Transition. The container keeps the keys of all
 * snackbars still animating, wraps each in its own composable, and prunes the keys to the target
 * once the transition settles. Each entry owns an anchored-drag state whose anchors come from its
 * measured height. Three effects keyed on that state expand the entry, run its close timer while
 * no drag is active, and dismiss it once it returns to hidden.
 */
package ru.torbetra.kite.snackbar

import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.AccessibilityManager
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import ru.torbetra.kite.animation.easeInOutBack
import ru.torbetra.kite.animation.fadeOut
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Duration in milliseconds shared by the fade and scale spec and by the swipe fling tween.
 */
private const val SnackbarAnimationMillis = 300
/**
 * Scale a snackbar animates to while it is not the transition target, so an outgoing snackbar
 * shrinks to 80% as it fades.
 */
private const val SnackbarScaleOut = 0.8f

@Composable
internal fun SnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) },
) {
    // rememberTransition turns hostState.transitionState into a Transition whose currentState and
    // targetState drive every per-snackbar animation below.
    SnackbarContainer(
        transition = rememberTransition(hostState.transitionState),
        modifier = modifier,
    ) { snackbar(it) }
}

@Composable
private fun SnackbarContainer(
    transition: Transition<SnackbarData?>,
    modifier: Modifier,
    snackbar: @Composable (SnackbarData) -> Unit,
) {
    // Snackbars in draw order. During a transition it holds both the outgoing and the incoming
    // entries. It starts with the current state so that state renders on first composition.
    val keys = remember { mutableStateListOf<SnackbarData?>().apply { add(transition.currentState) } }
    // Holds a composable wrapper per non-null key; a null key never gets an entry, so a null
    // target renders nothing.
    val currentlyVisible = remember { mutableScatterMapOf<SnackbarData?, @Composable () -> Unit>() }
    // Once the transition has settled, outgoing keys are dropped: keys [A, B] with current and
    // target B become [B]. Clearing the map makes the block below rebuild the wrappers.
    if (transition.currentState == transition.targetState && (keys.size != 1 || keys.first() != transition.targetState)) {
        keys.removeAll { it != transition.targetState }
        currentlyVisible.clear()
    }
    // Runs when a new target appears or after the map was cleared, and rebuilds wrappers for all
    // keys so outgoing and incoming snackbars read the same transition.
    if (!currentlyVisible.contains(transition.targetState)) {
        val newEntry = transition.targetState
        // An equal key already present is replaced in place and keeps its position; otherwise the
        // target is appended last, so it draws on top in the Box.
        val elementIndex = keys.indexOfFirst { it == newEntry }
        if (elementIndex == -1) {
            keys.add(newEntry)
        } else {
            keys[elementIndex] = newEntry
        }
        currentlyVisible.clear()
        // Float spec used for the alpha and scale animations of every entry.
        val anim: @Composable Transition.Segment<SnackbarData?>.() -> FiniteAnimationSpec<Float> = { fadeOut(SnackbarAnimationMillis) }
        // Tween used by the fling when a swipe is released, so a swipe settles at the same pace as
        // the transition.
        val defaultSpringAnim: FiniteAnimationSpec<Float> = tween(
            durationMillis = SnackbarAnimationMillis,
            easing = easeInOutBack,
        )
        keys.forEachIndexed { _, key ->
            if (key != null) {
                // The drag state is remembered inside the wrapper, and the wrapper runs under
                // key(key), so each snackbar keeps its own drag offset and effects.
                currentlyVisible[key] = {
                    val anchoredDraggableState = remember { AnchoredDraggableState(DragValue.Hidden) }
                    val flingBehavior: FlingBehavior = AnchoredDraggableDefaults.flingBehavior(
                        state = anchoredDraggableState,
                        animationSpec = defaultSpringAnim,
                    )
                    ContentAnimation(
                        transition = transition,
                        key = key,
                        anchoredDraggableState = anchoredDraggableState,
                        flingBehavior = flingBehavior,
                        transitionAnim = anim,
                        content = snackbar,
                    )
                }
            }
        }
    }
    // The bottom padding uses the same token that ContentAnimation adds to the hidden anchor, so a
    // hidden snackbar sits fully past the padding.
    val horizontalMargin = LocalComponentTokenProvider.current.mainLayoutTokens.layoutMarginHorizontalXs
    Box(
        modifier
            .padding(
                start = horizontalMargin,
                end = horizontalMargin,
                bottom = LocalComponentTokenProvider.current.snackBarTokens.layoutPaddingTop,
            ),
        propagateMinConstraints = true,
    ) {
        // key(key) ties composition identity to the snackbar data, so removing an outgoing key
        // does not pass its remembered state to another snackbar.
        keys.forEach { key -> key(key) { currentlyVisible[key]?.invoke() } }
    }
}

@Composable
private fun ContentAnimation(
    transition: Transition<SnackbarData?>,
    key: SnackbarData,
    anchoredDraggableState: AnchoredDraggableState<DragValue>,
    flingBehavior: FlingBehavior,
    transitionAnim: @Composable Transition.Segment<SnackbarData?>.() -> FiniteAnimationSpec<Float>,
    content: @Composable ((SnackbarData) -> Unit),
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current

    val snackBarTokens = LocalComponentTokenProvider.current.snackBarTokens
    val swipeInteractionSource = remember { MutableInteractionSource() }

    // The value is 1 while this snackbar is the state and 0 otherwise, so the outgoing snackbar
    // fades out as the incoming one fades in.
    val snackBarAlpha by transition.animateFloat(
        transitionSpec = transitionAnim,
        targetValueByState = { state -> if (state == key) 1f else 0f },
        label = "FloatAnimation",
    )
    // The value is 1 for this snackbar and SnackbarScaleOut otherwise.
    val snackBarScale by transition.animateFloat(
        transitionSpec = transitionAnim,
        targetValueByState = { state -> if (state == key) 1f else SnackbarScaleOut },
        label = "FloatAnimation",
    )

    var contentSize by remember { mutableStateOf<IntSize?>(null) }

    // Anchors are recomputed on every size change. For example, a snackbar 120 px tall with 16 dp
    // padding at density 2 gets Hidden at 152 px and Expanded at 0.
    val onSizeChanged = Modifier.onSizeChanged { layoutSize ->
        // The hidden anchor lies below the snackbar, including its bottom padding.
        val initialOffsetValue = layoutSize.height + with(density) { snackBarTokens.layoutPaddingTop.toPx() }
        contentSize = layoutSize

        anchoredDraggableState.updateAnchors(
            DraggableAnchors {
                DragValue.Hidden at initialOffsetValue
                // Expanded at 0 means no translation, so the snackbar rests at its laid-out
                // position.
                DragValue.Expanded at 0f
            },
        )
    }

    // The drag offset is applied in the graphics layer, so a swipe moves the drawing without a new
    // layout.
    val onContentDraggable = Modifier
        .graphicsLayer {
            alpha = transition.snackBarAlphaProvider(snackBarAlpha, inSnack = key)
            scaleX = transition.snackBarScaleProvider(snackBarScale, inSnack = key)
            scaleY = transition.snackBarScaleProvider(snackBarScale, inSnack = key)
            translationY = anchoredDraggableState.translatedYOffset
        }
        .anchoredDraggable(
            state = anchoredDraggableState,
            orientation = Orientation.Vertical,
            interactionSource = swipeInteractionSource,
            flingBehavior = flingBehavior,
        )

    Box(
        modifier
            .then(onSizeChanged)
            .then(onContentDraggable)
            .semantics(mergeDescendants = false) {
                // Only the target snackbar stays in the accessibility tree; one that is fading out
                // is hidden from it.
                if (transition.targetState != key) hideFromAccessibility()
            },
        propagateMinConstraints = true,
    ) { content(key) }

    // All three effects are keyed on the drag state, so each one launches once per snackbar entry
    // rather than on every recomposition.
    AutoCloseEffect(key, anchoredDraggableState, swipeInteractionSource)

    LaunchSnackbarAnimation(transition, key, anchoredDraggableState)

    DismissSnackbarOnHiddenEffect(key, anchoredDraggableState)
}

@Composable
private fun LaunchSnackbarAnimation(
    transition: Transition<SnackbarData?>,
    key: SnackbarData?,
    anchoredDraggableState: AnchoredDraggableState<DragValue>,
) {
    // This effect is not composed until onSizeChanged sets the anchors; the first layout adds
    // Expanded and launches it.
    if (anchoredDraggableState.anchors.hasPositionFor(DragValue.Expanded)) {
        LaunchedEffect(anchoredDraggableState) {
            // A snackbar that is no longer the target, or one already settled away from Hidden, is
            // left where it is.
            if (transition.targetState == key &&
                (anchoredDraggableState.isHidden() || anchoredDraggableState.isAnimationRunning)
            ) {
                // Wait until the transition has settled before expanding.
                snapshotFlow { transition.isRunning }.first { isRunning -> !isRunning }
                // Animates from the hidden anchor up to 0, which is the slide-in seen after the
                // fade.
                anchoredDraggableState.animateTo(DragValue.Expanded)
            }
        }
    }
}

@Composable
private fun AutoCloseEffect(
    key: SnackbarData?,
    anchoredDraggableState: AnchoredDraggableState<DragValue>,
    swipeInteractionSource: MutableInteractionSource,
) {
    val accessibilityManager = LocalAccessibilityManager.current

    // Maps each drag interaction to true on Start and to false on any other, such as Stop or
    // Cancel. It is remembered so the flow is not rebuilt on every recomposition.
    val swipeInteractions = remember(swipeInteractionSource) {
        swipeInteractionSource.interactions.map { interaction -> interaction is DragInteraction.Start }
    }
    // Until the first interaction is emitted, the value is the initial true.
    val isAnySwipeInteractionActive by swipeInteractions.collectAsState(true)

    LaunchedEffect(anchoredDraggableState) {
        // The lambda reads the collected state each time it is called, so
        // closeOnSwipeInteractionDone sees later changes even though the effect launched only
        // once.
        closeOnSwipeInteractionDone(
            key = key,
            accessibilityManager = accessibilityManager,
            isAnySwipeInteractionActive = { isAnySwipeInteractionActive },
        )
    }
}

@Composable
private fun DismissSnackbarOnHiddenEffect(
    key: SnackbarData?,
    anchoredDraggableState: AnchoredDraggableState<DragValue>,
) {
    LaunchedEffect(anchoredDraggableState) {
        // Suspends until the snackbar has been shown and has then returned to hidden, then
        // dismisses it.
        closeIfHidden(anchoredDraggableState, key)
    }
}

/**
 * Counts words as the number of spaces plus one. "Saved to drafts" gives 3, an empty string gives
 * 1, and two adjacent spaces add an extra word.
 */
internal fun String.getWordsCount(): Int {
    var count = 0

    for (char in this) {
        if (char == ' ') {
            count++
        }
    }
    return count + 1
}

/**
 * This is true only while the state rests at Hidden: during a drag, currentValue can already read
 * Hidden while settledValue still holds Expanded.
 */
private fun AnchoredDraggableState<DragValue>.isHidden() =
    currentValue == DragValue.Hidden && settledValue == DragValue.Hidden

/**
 * The accessibility manager replaces the duration with its recommended timeout, and
 * containsControls follows hasAction; with no manager, the duration's own millis are returned.
 */
fun SnackbarDuration.toMillis(hasAction: Boolean, accessibilityManager: AccessibilityManager?): Long =
    accessibilityManager?.calculateRecommendedTimeoutMillis(
        originalTimeoutMillis = millis,
        containsIcons = true,
        containsText = true,
        containsControls = hasAction,
    ) ?: millis

/** The first snackbar shown slides in at full alpha; the others cross-fade by [alpha]. */
internal fun Transition<SnackbarData?>.snackBarAlphaProvider(alpha: Float, inSnack: SnackbarData): Float =
    if (currentState == null && targetState == inSnack) 1f else alpha

/** As [snackBarAlphaProvider], for the scale. */
internal fun Transition<SnackbarData?>.snackBarScaleProvider(scale: Float, inSnack: SnackbarData): Float =
    if (currentState == null && targetState == inSnack) 1f else scale

/** The vertical offset of the swipe, 0 until the anchors are known. */
internal val AnchoredDraggableState<DragValue>.translatedYOffset: Float
    get() = offset.takeUnless { it.isNaN() } ?: 0f

/** Closes [key] by its timer while no swipe is in progress. */
internal suspend fun closeOnSwipeInteractionDone(
    key: SnackbarData?,
    accessibilityManager: AccessibilityManager?,
    isAnySwipeInteractionActive: () -> Boolean,
) {
    // derivedStateOf yields true only while no drag is active; a null key does nothing.
    if (key != null) autoClose(key, accessibilityManager, derivedStateOf { !isAnySwipeInteractionActive() })
}

/** Dismisses [key] once it has been shown and then swiped or animated back to hidden. */
internal suspend fun closeIfHidden(state: AnchoredDraggableState<DragValue>, key: SnackbarData?) {
    // dropWhile skips the hidden values from before the slide-in, so a snackbar that was never
    // shown is not dismissed. For the sequence Hidden, Expanded, Hidden, dismissal happens on the
    // second Hidden.
    snapshotFlow { state.isHidden() }.dropWhile { it }.first { it }
    key?.onDismiss()
}
