/*
 * Tracks peak HTTP connection-pool stats while the app process is at least STARTED and reports
 * them about once a minute. initialize launches one job. Each time the process lifecycle reaches
 * STARTED, that job runs the collector's loop and the sender loop side by side. When the process
 * drops below STARTED, both loops are cancelled and a last sendMetric reports the partial window.
 * The collector is the shared state that both loops use.
 */
package ru.torbetra.performance.impl.metrics.network.httpconnection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.torbetra.network.api.model.HttpClientStats

import timber.log.Timber

/**
 * Инициализатор телеметрии для контроля количества используемых http-соединений.
 * Метрика считается как максимальное значение за 1 минуту.
 */
@Singleton
internal class OkHttpConnectionPoolTelemetryInitializer @Inject constructor(
    private val sender: OkHttpConnectionPoolTelemetrySender,
    internal val collector: OkHttpMaxConnectionStatsCollector,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * The setter cancels any previous job before storing the new one, so at most one loop job is
     * kept.
     */
    private var collectionLoopJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    /**
     * The first send happens after 5 seconds and then every 60 seconds; the loop only ends when
     * its coroutine is cancelled.
     */
    internal suspend fun runSenderLoop() {
        delay(INITIAL_DELAY_SECONDS.seconds)
        while (true) {
            sendMetric()
            delay(TIME_FRAME_SECONDS.seconds)
        }
    }

    internal fun sendMetric() {
        try {
            val maxStats = collector.collectClientStatsMaxValues()
            if (maxStats.connectionCount > 0) { // Пустые значения игнорируем
                sender.send(maxStats)
            }
        } catch (e: Throwable) {
            Timber.e(e, "Failed to send OkHttp connection pool telemetry")
        }
    }

    fun initialize() {
        // Repeated calls return early once a job has been stored.
        if (collectionLoopJob != null) return
        collectionLoopJob = coroutineScope.launch {
            ProcessLifecycleOwner.get().lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                try {
                    // coroutineScope waits for both child loops, so in normal operation it only
                    // exits when repeatOnLifecycle cancels it on leaving STARTED.
                    coroutineScope {
                        launch {
                            collector.runCollectionLoop()
                        }
                        launch {
                            runSenderLoop()
                        }
                    }
                } finally {
                    // This runs even on cancellation, and it completes because sendMetric does not
                    // suspend.
                    sendMetric()
                }
            }
        }
    }

    companion object {
        private const val INITIAL_DELAY_SECONDS: Int = 5
        private const val TIME_FRAME_SECONDS: Long = 60
    }
}
