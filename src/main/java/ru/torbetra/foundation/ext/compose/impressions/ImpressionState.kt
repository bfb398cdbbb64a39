/*
 * Tracks how much of each keyed item lies inside the Compose view and emits the key once it has
 * stayed visible enough for long enough. Each layout callback computes the visible share of the
 * item. If the share reaches the configured ratio, a timer coroutine starts. Otherwise any pending
 * timer is cancelled. The map of pending timers and the set of already-emitted keys are shared,
 * unsynchronized state.
 */
package ru.torbetra.foundation.ext.compose.impressions

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import kotlin.math.max
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class ImpressionState(
    private val scope: CoroutineScope,
) {
    /**
     * With no replay or buffer, emit suspends until every current collector receives the key, and
     * a key emitted with no collector is dropped.
     */
    private val mutableSharedFlow: MutableSharedFlow<Any> = MutableSharedFlow()

    /**
     * Flow that contains key of impressed item.
     */
    internal val impressFlow: Flow<Any> = mutableSharedFlow.asSharedFlow()

    // Cache coroutines for items that are partly displayed on screen
    private val mutableVisibleItems = mutableMapOf<Any, Job>()

    // Contains keys of items that already impressed
    private val mutableAlreadySentItems = mutableSetOf<Any>()

    private fun launchImpressionCoroutine(
        key: Any,
        config: ImpressionConfig,
    ) {
        // Only one timer runs per key, so repeated layout passes while visible do not restart the
        // countdown.
        if (mutableVisibleItems[key] != null) return

        mutableVisibleItems[key] = scope.launch {
            delay(config.impressionDurationMs.toDuration(DurationUnit.MILLISECONDS))
            // Recording the key before emitting makes later layout callbacks return early at the
            // sent-set check.
            mutableAlreadySentItems.add(key)
            mutableSharedFlow.emit(key)
            // The key stays in the sent set until the item is disposed; with singleImpression it
            // never fires again.
            onDispose(key = key, removePreviouslyTracked = false)
        }
    }

    internal fun onDispose(
        key: Any,
        removePreviouslyTracked: Boolean,
    ) {
        mutableVisibleItems.remove(key)?.cancel()
        if (removePreviouslyTracked) mutableAlreadySentItems.remove(key)
    }

    internal fun onLayoutCoordinatesChange(
        key: Any,
        config: ImpressionConfig,
        size: IntSize,
        boundsRect: Rect,
        composeViewRect: Rect,
    ) {
        // An emitted key is ignored until onDispose is called with removePreviouslyTracked set to
        // true.
        if (mutableAlreadySentItems.contains(key)) return

        // Calculate item area
        val area = size.width * size.height

        // Calculate item area that was shown on user screen
        val top = max(boundsRect.top, composeViewRect.top)
        // For example, an item spanning 900 to 1100 inside a view spanning 0 to 1000 gives a
        // visible height of 100.
        val intersectedHeight = min(boundsRect.bottom, composeViewRect.bottom) - top

        val left = max(boundsRect.left, composeViewRect.left)
        val intersectedWidth = min(boundsRect.right, composeViewRect.right) - left

        val intersectedAreaWithScreen = when {
            // An item fully off screen cancels its timer and, unless singleImpression is set,
            // becomes eligible to emit again; an overlap of exactly zero falls through as 0
            // visible.
            intersectedWidth < 0 || intersectedHeight < 0 -> {
                onDispose(key = key, removePreviouslyTracked = !config.singleImpression)
                return
            }
            else -> {
                intersectedWidth * intersectedHeight
            }
        }

        val intersectedAreaWithScreenPercent = when {
            // A zero-sized item counts as not visible.
            area == 0 -> 0f
            else -> (intersectedAreaWithScreen / area)
        }

        when {
            // A 200 by 100 item with a 100 by 100 visible part gives 0.5, which starts the timer
            // when visibleRatio is 0.5.
            intersectedAreaWithScreenPercent >= config.visibleRatio -> {
                launchImpressionCoroutine(
                    key = key,
                    config = config,
                )
            }
            else -> {
                onDispose(key = key, removePreviouslyTracked = !config.singleImpression)
            }
        }
    }
}
