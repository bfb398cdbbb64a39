/*
 * Turns startup timing episodes into telemetry histogram metrics. Each public send picks the
 * metric name for its episode type and passes the duration to the shared private send. That send
 * converts the duration to seconds and attaches the app version, OS version and short device name
 * labels.
 */
package ru.torbetra.performance.impl.metrics.startup

import kotlin.time.Duration
import ru.torbetra.performance.impl.metrics.startup.model.AppInitEpisode
import ru.torbetra.performance.impl.metrics.startup.model.AppStartupEpisode
import ru.torbetra.performance.impl.metrics.telemetry.CommonTelemetryParamsProvider
import ru.torbetra.telemetry.Telemetry
import ru.torbetra.telemetry.domain.models.metric.Metric
import ru.torbetra.telemetry.domain.models.metric.MetricType

/**
 * Reports startup episodes as histogram metrics in seconds, with the common device labels.
 */
internal class AppStartupTimeSender(
    private val commonParamsProvider: CommonTelemetryParamsProvider,
) {

    fun send(episode: AppInitEpisode) = send(APP_INIT_METRIC_NAME, episode.duration)

    fun send(episode: AppStartupEpisode) = send(APP_STARTUP_METRIC_NAME, episode.duration)

    /**
     * Whole milliseconds are divided by 1000.0, so sub-millisecond parts are dropped: 1234.7 ms is
     * reported as 1.234 s.
     */
    private fun send(name: String, duration: Duration) {
        // mapOf takes the provider values as pairs; if two of them share a key, the later one wins
        // and the map keeps fewer than three labels.
        Telemetry.sendMetric(
            Metric(
                name = name,
                value = duration.inWholeMilliseconds / 1000.0,
                type = MetricType.HISTOGRAM,
                labels = mapOf(
                    commonParamsProvider.appVersionParam,
                    commonParamsProvider.mobileOsVersionParam,
                    commonParamsProvider.deviceNameShort,
                ),
            )
        )
    }

    private companion object {
        const val APP_INIT_METRIC_NAME = "application_init_time"
        const val APP_STARTUP_METRIC_NAME = "application_startup_time"
    }
}
