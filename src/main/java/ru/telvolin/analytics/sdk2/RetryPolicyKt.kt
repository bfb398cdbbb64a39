package ru.telvolin.analytics.sdk2

import kotlin.math.abs
import kotlin.math.min
import kotlin.random.Random

internal fun resolveDelay(
    oversizeState: EmitterState2,
    config: Configuration2,
    eventCount: Int
): Int =
    when (oversizeState) {
        // Idle and Active use fixed values; only Paused depends on the configured batch sizes.
        is EmitterState2.Idle -> 1
        is EmitterState2.Active -> 10
        // Paused: strictly above the limit uses the forced batch size, otherwise the regular one.
        else -> if (eventCount > config.forceBatchSizeEventsLimit) {
            config.forcedBatchSize.size
        } else {
            config.batchSize.size
        }
    }

/**
 * For example 2 seconds and part 7 give 2007; parts must stay within 0..999 to keep keys distinct.
 */
internal fun combineKey(secondsEpoch: Long, keyPart: Long): Long =
    secondsEpoch * 1000 + keyPart

internal fun jitteredBackoff(
    previous: Long?,
    initialWait: Long,
    maxWait: Long
): Long {
    // With a previous value the wait is a random value between two and four times its magnitude
    val base = if (previous != null) {
        // For example previous 3 gives upper 6, so the wait is 6..12 before the maxWait cap.
        val upper = abs(previous) * 2
        (0L..upper).random(Random) + upper
    } else {
        // The first wait is initialWait, still capped by maxWait.
        initialWait
    }
    return min(base, maxWait)
}

internal fun withoutIds(
    events: ArrayList<EmitterEvent>,
    successIds: ArrayList<Long>,
    failureIds: ArrayList<Long>
): ArrayList<EmitterEvent> {
    // Drops events whose id is in either list; the kept events are returned as copy() results.
    val remaining = events.filterNot { candidate ->
        successIds.contains(candidate.eventId) || failureIds.contains(candidate.eventId)
    }
    return ArrayList(remaining.map { it.copy() })
}

internal fun transition(
    currentState: EmitterState2,
    running: Boolean
): EmitterState2 {
    // While running the state steps Paused -> Active -> Idle; Idle stays as it is
    var nextState = currentState
    if (running && currentState is EmitterState2.Active) {
        nextState = EmitterState2.Idle.INSTANCE
    }
    if (running && currentState is EmitterState2.Paused) {
        nextState = EmitterState2.Active.INSTANCE
    }
    // Not running forces Paused from any state.
    if (!running) {
        nextState = EmitterState2.Paused.INSTANCE
    }
    return nextState
}

/**
 * Runs [action] on consecutive parts of [items], each of at most [size] items (below SQLite's limit of bound
 * variables, so each part fits one delete by ids).
 */
internal inline fun <T> forEachChunk(items: List<T>, size: Int = 500, action: (List<T>) -> Unit) =
    items.chunked(size).forEach(action)
