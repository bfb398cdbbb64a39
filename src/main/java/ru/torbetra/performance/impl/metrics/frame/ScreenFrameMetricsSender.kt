/*
 * Turns one screen's frame measurement into telemetry. send computes a smoothness percentage once
 * and reuses it for both a histogram metric and an INFO log. The metric carries only the base
 * labels: the screen name plus three pairs from the common provider. The log adds formatted frame
 * figures to those labels and wraps every value as a string data value. All decimal text goes
 * through one shared one-decimal DecimalFormat.
 */
package ru.torbetra.performance.impl.metrics.frame

import java.text.DecimalFormat
import javax.inject.Inject
import kotlin.time.Duration
import ru.torbetra.performance.impl.metrics.frame.model.FrameMetrics
import ru.torbetra.performance.impl.metrics.frame.model.ScreenFrameMetrics
import ru.torbetra.performance.impl.metrics.telemetry.CommonTelemetryParamsProvider
import ru.torbetra.telemetry.Telemetry
import ru.torbetra.telemetry.domain.models.log.Log
import ru.torbetra.telemetry.domain.models.log.LogLevel
import ru.torbetra.telemetry.domain.models.metric.Metric
import ru.torbetra.telemetry.domain.models.metric.MetricType

internal class ScreenFrameMetricsSender @Inject constructor(
    private val commonParamsProvider: CommonTelemetryParamsProvider
) {

    private val oneDecimalPlaceFormat = DecimalFormat("#.#")

    fun send(metrics: ScreenFrameMetrics) {
        val successRate = calculateSuccessPercentage(metrics.frameMetrics)

        // The metric is sent before the log, and both carry the same rounded rate.
        Telemetry.sendMetric(createMetric(successRate, metrics))
        Telemetry.sendLog(createLog(successRate, metrics))
    }

    /**
     * Рассчитывает процент безпроблемной отрисовки кадров.
     */
    private fun calculateSuccessPercentage(metrics: FrameMetrics): Double {
        // Duration divided by Duration gives a Double ratio; for example, a freeze of 1.5 s over a
        // 10 s session leaves a rate of 0.85.
        val rate = 1 - (metrics.freezeTime / metrics.sessionDuration)
        val percent = rate * 100
        // Rounds to one decimal place: 85.04 becomes 850.4, then 850, then 85.0.
        return Math.round(percent * 10.0) / 10.0
    }

    private fun createMetric(
        successRate: Double,
        metrics: ScreenFrameMetrics
    ): Metric = Metric(
        name = METRIC_NAME,
        value = successRate,
        type = MetricType.HISTOGRAM,
        labels = createBaseParams(metrics),
    )

    private fun createLog(
        successRate: Double,
        screenMetrics: ScreenFrameMetrics
    ): Log {
        val metrics = screenMetrics.frameMetrics
        val frames = metrics.frames

        // Kotlin's map plus lets the right-hand map win on equal keys, so these entries override
        // base params with the same key.
        val specific = mapOf(
            RENDERING_SUCCESS_PERCENTAGE_KEY to successRate.getFormatted(),
            SESSION_DURATION_KEY to metrics.sessionDuration.getFormattedSeconds(),
            FREEZE_TIME_KEY to metrics.freezeTime.getFormattedSeconds(),
            RENDERED_FRAMES_COUNT_KEY to frames.rendered.toString(),
            EXPECTED_FRAMES_COUNT_KEY to frames.expected.toString(),
            DROPPED_FRAMES_COUNT_KEY to frames.dropped.toString(),
            AVERAGE_FPS_KEY to metrics.averageFramesPerSecond.getFormatted(),
        )
        return Log(
            level = LogLevel.INFO,
            message = LOG_NAME,
            data = (createBaseParams(screenMetrics) + specific)
                .mapValues { Log.DataValue.String(it.value) },
        )
    }

    /**
     * The provider's values are already key-value pairs and go into the map as they are; with
     * mapOf, a later duplicate key replaces an earlier one.
     */
    private fun createBaseParams(
        screenMetrics: ScreenFrameMetrics,
    ): Map<String, String> = mapOf(
        SCREEN_NAME_KEY to screenMetrics.screenName,
        commonParamsProvider.appVersionParam,
        commonParamsProvider.mobileOsVersionParam,
        commonParamsProvider.deviceNameShort,
    )

    /**
     * The "#.#" pattern drops a trailing zero, so 85.0 formats as "85"; separator symbols follow
     * the default locale.
     */
    private fun Double.getFormatted(): String {
        return oneDecimalPlaceFormat.format(this)
    }

    private fun Duration.getFormattedSeconds(): String {
        // Only whole milliseconds are kept before dividing, so 1234.9 ms becomes 1.234 s and
        // formats as "1.2".
        return oneDecimalPlaceFormat.format(this.inWholeMilliseconds.toDouble() / 1000)
    }

    companion object {
        private const val METRIC_NAME = "application_fps"
        private const val LOG_NAME = "mobile_application_fps"

        // Поля

        private const val SCREEN_NAME_KEY = "screen_name"
        private const val SESSION_DURATION_KEY = "session_duration"
        private const val FREEZE_TIME_KEY = "freeze_time"
        private const val RENDERING_SUCCESS_PERCENTAGE_KEY = "rendering_success_percentage"
        private const val RENDERED_FRAMES_COUNT_KEY = "rendered_frames_count"
        private const val EXPECTED_FRAMES_COUNT_KEY = "expected_frames_count"
        private const val DROPPED_FRAMES_COUNT_KEY = "dropped_frames_count"
        private const val AVERAGE_FPS_KEY = "average_fps"
    }
}
