/*
 * Emits an item's key on impressFlow once the item has stayed inside the compose view for a
 * configured time while showing at least a configured share of its area. Each layout change goes
 * through onLayoutCoordinatesChange, which measures the overlap and then either starts a delayed
 * coroutine for the key or cancels it through onDispose. The job map and the sent set are shared
 * by all keys, and the sent set blocks any further tracking of keys that already impressed under
 * singleImpression.
 */
package ru.torbetra.core.ext.impressions

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import kotlin.math.max
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

public class ImpressionState(private val scope: CoroutineScope) {
    private val mutableSharedFlow = MutableSharedFlow<Any?>()
    public val impressFlow: Flow<Any?> = mutableSharedFlow.asSharedFlow()

    /**
     * One job per key while the item counts as visible; any entry, even a finished job, stops a
     * second timer from starting for that key.
     */
    private val mutableVisibleItems = mutableMapOf<Any?, Job>()
    /**
     * Keys that already impressed under singleImpression; onLayoutCoordinatesChange checks this
     * set before anything else.
     */
    private val mutableAlreadySentItems = mutableSetOf<Any?>()

    private fun launchImpressionCoroutine(key: Any, config: ImpressionConfig) {
        if (mutableVisibleItems[key] == null) {
            mutableVisibleItems[key] = scope.launch {
                // If onDispose cancels the job during this delay, nothing is emitted.
                delay(config.impressionDurationMs.toDuration(DurationUnit.MILLISECONDS))
                if (config.singleImpression) {
                    mutableAlreadySentItems += key
                }
                mutableSharedFlow.emit(key)
                // With singleImpression the key stays in the sent set, so the early return skips
                // it from then on. Otherwise the finished job stays in place until the item leaves
                // the view, and only after that can the item impress again.
                if (config.singleImpression) {
                    onDispose(key = key, removePreviouslyTracked = false)
                }
            }
        }
    }

    /**
     * Passing true also clears the sent mark, so the key can be tracked and impress again.
     */
    internal fun onDispose(key: Any, removePreviouslyTracked: Boolean) {
        mutableVisibleItems.remove(key)?.cancel()
        if (removePreviouslyTracked) {
            mutableAlreadySentItems -= key
        }
    }

    internal fun onLayoutCoordinatesChange(
        key: Any,
        config: ImpressionConfig,
        size: IntSize,
        boundsRect: Rect,
        composeViewRect: Rect
    ) {
        if (key in mutableAlreadySentItems) {
            return
        }

        val size = size.height * size.width

        // Size of the part of the element that lies inside the compose view
        val visibleHeight = min(boundsRect.bottom, composeViewRect.bottom) -
            max(boundsRect.top, composeViewRect.top)
        val visibleWidth = min(boundsRect.right, composeViewRect.right) -
            max(boundsRect.left, composeViewRect.left)

        // Negative means no overlap at all; touching edges give zero and go on with a ratio of
        // zero.
        if (visibleWidth < 0 || visibleHeight < 0) {
            onDispose(
                key = key,
                removePreviouslyTracked = !config.singleImpression
            )
            return
        }

        // Example: a 100x200 item (area 20000) showing 50 px of height at full width gives 5000 /
        // 20000 = 0.25.
        val visibleRatio = visibleHeight * visibleWidth / size.toFloat()

        // The item must stay at or above the ratio for the whole delay, because dropping below
        // cancels the pending job.
        if (visibleRatio >= config.visibleRatio) {
            launchImpressionCoroutine(key, config)
        } else {
            onDispose(
                key = key,
                removePreviouslyTracked = !config.singleImpression
            )
        }
    }
}
