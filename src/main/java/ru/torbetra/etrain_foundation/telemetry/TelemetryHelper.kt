/*
 * Builds telemetry logs and metrics that all carry the same platform, OS, app type and version
 * labels, then hands them to Telemetry. APP_VERSION is lateinit and read by every send method, so
 * it must be assigned before the first call, or an UninitializedPropertyAccessException is thrown.
 * Counters always record 1.0 and derive success or failure from the error text. Summaries carry a
 * value from the caller and no result or error labels.
 */
package ru.torbetra.etrain_foundation.telemetry

import ru.torbetra.foundation.telemetry.Log
import ru.torbetra.foundation.telemetry.LogLevel
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType
import ru.torbetra.foundation.telemetry.Telemetry

/**
 * Общие константы метрик протокола телеметрии
 */
private const val STEP_KEY = "step"
private const val RESULT = "result"
private const val SUCCESS = "success"
private const val FAILED = "failed"

/**
 * Общие лейблы для логов и метрик
 */
private const val ERROR = "error"
private const val PLATFORM = "platform"
private const val OS = "os"
private const val OS_ANDROID = "android"
private const val APP_TYPE = "app_type"
private const val VERSION = "version"

object TelemetryHelper {

    lateinit var APP_VERSION: String

    /**
     * The error label is always attached, even when the string is empty.
     */
    fun sendLog(message: String, logLevel: LogLevel, error: String) {
        val data = mapOf(
            PLATFORM to Log.DataValue.String("app"),
            OS to Log.DataValue.String(OS_ANDROID),
            APP_TYPE to Log.DataValue.String("etrain"),
            VERSION to Log.DataValue.String(APP_VERSION),
            ERROR to Log.DataValue.String(error),
        )

        val log = Log(logLevel, message, data)
        Telemetry.sendLog(log)
    }

    fun sendMetricCounter(metricName: String, step: String, error: String = "") {
        // An empty error marks success, so sendMetricCounter(m, "load") gives result=success and
        // error=""; any other text gives failed.
        val metric = Metric(
            metricName, 1.0, MetricType.COUNTER,
            mapOf(
                STEP_KEY to step,
                PLATFORM to "app",
                OS to OS_ANDROID,
                APP_TYPE to "etrain",
                VERSION to APP_VERSION,
                RESULT to if (error.isEmpty()) SUCCESS else FAILED,
                ERROR to error,
            )
        )
        Telemetry.sendMetric(metric)
    }

    fun sendMetricSummary(metricName: String, value: Double, step: String) {
        val metric = Metric(
            metricName, value, MetricType.SUMMARY,
            mapOf(
                STEP_KEY to step,
                PLATFORM to "app",
                OS to OS_ANDROID,
                APP_TYPE to "etrain",
                VERSION to APP_VERSION
            )
        )
        Telemetry.sendMetric(metric)
    }
}
