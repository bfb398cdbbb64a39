/*
 * Reports a detected ANR. sendAnr classifies the error's cause with the feature matcher and drops
 * the error when the match is NotTutu. Otherwise it sends a counter metric and then an error log,
 * both named application_not_responding, with labels and params taken from CommonTelemetryValues.
 */
package ru.torbetra.crashhandler.impl.anr

import ru.torbetra.crashhandler.impl.CommonTelemetryValues
import ru.torbetra.crashhandler.impl.feature.ThrowableFeatureMatch
import ru.torbetra.crashhandler.impl.feature.ThrowableFeatureTagMatcher
import ru.torbetra.telemetry.Telemetry
import ru.torbetra.telemetry.domain.models.log.Log
import ru.torbetra.telemetry.domain.models.log.LogLevel
import ru.torbetra.telemetry.domain.models.metric.Metric
import ru.torbetra.telemetry.domain.models.metric.MetricType

internal class AnrTelemetry(
    private val commonTelemetryValues: CommonTelemetryValues,
    private val featureTagMatcher: ThrowableFeatureTagMatcher,
) {

    /**
     * The same string serves as the metric name and as the log message.
     */
    private val telemetryName = "application_not_responding"

    private fun sendLog(error: AnrError, featureMatch: ThrowableFeatureMatch) {
        Telemetry.sendLogNow(
            Log(
                level = LogLevel.ERROR,
                message = telemetryName,
                data = commonTelemetryValues.logParams(featureMatch, error.cause, false)
            )
        )
    }

    private fun sendMetric(featureMatch: ThrowableFeatureMatch) {
        // Every reported ANR adds 1.0 to the counter.
        Telemetry.sendMetricNow(
            Metric(
                name = telemetryName,
                value = 1.0,
                type = MetricType.COUNTER,
                labels = commonTelemetryValues.metricLabels(featureMatch)
            )
        )
    }

    fun sendAnr(error: AnrError) {
        val featureFamilyForException = featureTagMatcher.find(error.cause)
        // A NotTutu match sends nothing at all, neither the metric nor the log.
        if (featureFamilyForException is ThrowableFeatureMatch.NotTutu) return

        sendMetric(featureFamilyForException)
        sendLog(error, featureFamilyForException)
    }
}
