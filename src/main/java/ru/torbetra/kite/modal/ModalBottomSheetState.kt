/*
 * Tracks a modal bottom sheet's position and animates it between anchors, built on Compose's
 * AnchoredDraggableState with initial, hidden, optional partially expanded and expanded positions.
 * Layout reports measured sizes through updateAnchors, which rebuilds the anchors and remaps the
 * target when a position disappears. show snaps to an off-screen placeholder anchor and suspends
 * until a later updateAnchors call replaces the placeholders, so it only finishes after the sheet
 * is measured. rememberModalBottomSheetState keeps the current value across saved-state
 * restoration.
 */
package ru.torbetra.kite.modal

import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.snapTo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.flow.first
import kotlin.math.max

public class ModalBottomSheetState(
    initialValue: ModalSheetValue = ModalSheetValue.hidden,
    private val partialAnchor: PartialAnchorProducer? = null,
) {
    /**
     * Starts with only the placeholder anchor at Float.MAX_VALUE; updateAnchors supplies real
     * positions once sizes are known.
     */
    internal val anchoredDraggableState: AnchoredDraggableState<ModalSheetValue> =
        AnchoredDraggableState(initialValue = initialValue, anchors = InitialAnchors)

    public val currentValue: ModalSheetValue get() = anchoredDraggableState.currentValue

    public val settledValue: ModalSheetValue get() = anchoredDraggableState.settledValue

    public val targetValue: ModalSheetValue get() = anchoredDraggableState.targetValue

    /**
     * True only when a producer was given, the sheet is visible and the current anchors contain a
     * partially expanded position.
     */
    public val hasPartiallyExpandedState: Boolean
        get() = partialAnchor != null &&
            isVisible &&
            anchoredDraggableState.anchors.hasPartiallyExpandedPosition

    public suspend fun show(partially: Boolean = true) {
        // A sheet already settled in or heading to a visible value is left alone rather than
        // restarted.
        if (isVisible) return

        with(anchoredDraggableState) {
            // Resetting to the placeholder set lets the wait below detect the next real anchor
            // update, even if real anchors were already present.
            updateAnchors(InitialAnchors, ModalSheetValue.initial)
            snapTo(ModalSheetValue.initial)

            // Wait until the sheet has been measured and real anchors are set.
            snapshotFlow { anchors }.first { it != InitialAnchors }

            anchoredDrag { anchors ->
                val toProperty = if (partially && anchors.hasPartiallyExpandedPosition) {
                    ModalSheetValue.partiallyExpanded
                } else {
                    ModalSheetValue.expanded
                }
                // positionOf gives NaN for a missing anchor, so a missing target skips the
                // animation below.
                val to = anchors.positionOf(toProperty)
                // Starting point falls back from the hidden anchor to the current offset, then to
                // 0. With 2000 px available and an 800 px sheet, the sheet animates from 2000 to
                // 1200.
                val from = anchors.positionOf(ModalSheetValue.hidden).takeIf { it.isFinite() }
                    ?: offset.takeIf { it.isFinite() }
                    ?: 0f

                if (to.isFinite() && from != to) {
                    animate(
                        initialValue = from,
                        targetValue = to,
                        animationSpec = AnchoredDraggableDefaults.SnapAnimationSpec,
                    ) { position, velocity ->
                        dragTo(position, velocity)
                    }
                }
            }
        }
    }

    public suspend fun hide() {
        anchoredDraggableState.animateTo(ModalSheetValue.hidden)
    }

    public suspend fun expand() {
        anchoredDraggableState.animateTo(ModalSheetValue.expanded)
    }

    public suspend fun partialExpand() {
        anchoredDraggableState.animateTo(ModalSheetValue.partiallyExpanded)
    }

    /**
     * Anchors are distances from the top of the available space. A 2500 px sheet in 2000 px gets
     * expanded at max(0, -500) = 0, pinning its top.
     */
    internal fun updateAnchors(sheetSize: IntSize, availableSpace: IntSize) {
        val maxHeight = availableSpace.height.toFloat()
        val sheetHeight = sheetSize.height
        // A sheet with zero height has not been measured yet.
        val isFittedSheet = sheetSize.height != 0
        val partialAnchorPosition = partialAnchor
            ?.invoke(sheetSize, availableSpace)
            ?: Float.NaN
        val isPartiallyExpandedAnchorInitializedAndVisible =
            isFittedSheet && partialAnchorPosition.isFinite()

        val anchors = DraggableAnchors {
            ModalSheetValue.initial at Float.MAX_VALUE
            ModalSheetValue.hidden at maxHeight
            if (isPartiallyExpandedAnchorInitializedAndVisible) {
                ModalSheetValue.partiallyExpanded at partialAnchorPosition
            }
            if (isFittedSheet) {
                ModalSheetValue.expanded at max(0f, maxHeight - sheetHeight)
            }
        }
        // If the current target's anchor no longer exists, partially expanded falls back to
        // expanded when the sheet is measured, otherwise to hidden; any other value becomes
        // initial.
        val updatedNewTarget = when (targetValue) {
            ModalSheetValue.partiallyExpanded -> when {
                isPartiallyExpandedAnchorInitializedAndVisible -> ModalSheetValue.partiallyExpanded
                isFittedSheet -> ModalSheetValue.expanded
                else -> ModalSheetValue.hidden
            }

            ModalSheetValue.expanded -> if (isFittedSheet) {
                ModalSheetValue.expanded
            } else {
                ModalSheetValue.hidden
            }

            ModalSheetValue.hidden -> ModalSheetValue.hidden
            else -> ModalSheetValue.initial
        }

        anchoredDraggableState.updateAnchors(anchors, updatedNewTarget)
    }
}

/**
 * show compares the live anchors against this exact instance to tell whether real anchors have
 * arrived.
 */
private val InitialAnchors = DraggableAnchors {
    ModalSheetValue.initial at Float.MAX_VALUE
}

private const val InitialPosition = Float.MAX_VALUE

private val DraggableAnchors<ModalSheetValue>.hasPartiallyExpandedPosition: Boolean
    get() = hasPositionFor(ModalSheetValue.partiallyExpanded)

private fun DraggableAnchors<ModalSheetValue>.isInitialized() = this != InitialAnchors

/**
 * Counts as visible while animating into or out of view, since either the settled or the target
 * value suffices.
 */
public val ModalBottomSheetState.isVisible: Boolean
    get() = settledValue.isVisible || targetValue.isVisible

@Composable
public fun rememberModalBottomSheetState(
    initialValue: ModalSheetValue = ModalSheetValue.hidden,
    partialAnchorProducer: PartialAnchorProducer? = null,
): ModalBottomSheetState {
    // Only currentValue is saved; restoring builds a fresh state with the same producer, and a
    // null restore result passes through unchanged.
    val stateSaver = Saver<ModalBottomSheetState, Any>(
        save = { with(ModalSheetValue.Saver()) { save(it.currentValue) } },
        restore = { savedValue ->
            ModalSheetValue.Saver().restore(savedValue)?.let {
                ModalBottomSheetState(it, partialAnchorProducer)
            }
        },
    )
    // Keying on the producer discards the remembered state whenever a different producer is
    // passed.
    return rememberSaveable(partialAnchorProducer, saver = stateSaver) {
        ModalBottomSheetState(initialValue, partialAnchorProducer)
    }
}
