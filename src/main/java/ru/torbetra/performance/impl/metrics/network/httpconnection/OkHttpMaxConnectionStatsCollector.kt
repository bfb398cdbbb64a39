/*
 * Records peak HTTP client connection and idle-connection counts. A suspending loop samples the
 * stats provider every second and merges each sample into an atomic running maximum, while
 * collectClientStatsMaxValues swaps that maximum back to zero, so each read covers the span since
 * the previous read.
 */
package ru.torbetra.performance.impl.metrics.network.httpconnection

import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds
import ru.torbetra.network.api.model.HttpClientStats
import ru.torbetra.network.api.provider.HttpClientStatsProvider

@Singleton
internal class OkHttpMaxConnectionStatsCollector @Inject constructor(
    private val statsProvider: HttpClientStatsProvider,
) {

    private val maxStats = AtomicReference(zeroStats)

    suspend fun runCollectionLoop() {
        // Never returns on its own; it ends only when the calling coroutine is cancelled, with
        // delay as the cancellation point.
        while (true) {
            val currentStats = statsProvider.getCurrentStats()
            maxStats.getAndUpdate { old -> old.copyWithMaxValues(currentStats) }
            delay(1.seconds)
        }
    }

    // Returns the maxima gathered so far and resets them to zero
    fun collectClientStatsMaxValues(): HttpClientStats = maxStats.getAndSet(zeroStats)

    /**
     * Takes each field's maximum separately, so old (3, 5) merged with new (4, 1) gives (4, 5).
     */
    private fun HttpClientStats.copyWithMaxValues(newValue: HttpClientStats) = copy(
        connectionCount = max(connectionCount, newValue.connectionCount),
        idleConnectionCount = max(idleConnectionCount, newValue.idleConnectionCount),
    )

    private companion object {
        val zeroStats = HttpClientStats(connectionCount = 0, idleConnectionCount = 0)
    }
}
