/*
 * Reports one load outcome of the hotels selection carousel. Each call sends a SUMMARY metric of
 * value 1.0, labelled only by the status value, straight to Telemetry.
 */
package ru.torbetra.feed.hotels.core.analytics.telemetry.metric

import ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.params.TelemetryApiCallStatusParam
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType
import ru.torbetra.foundation.telemetry.Telemetry

object HotelsOfferSelectionLoadedTelemetryMetric {
    fun sendMetric(
        status: TelemetryApiCallStatusParam
    ) {
        val metric = Metric(
            name = "hotels_selection_carousel_loaded",
            value = 1.0,
            type = MetricType.SUMMARY,
            labels = mapOf(
                "status" to status.value,
            )
        )
        Telemetry.sendMetric(metric)
    }
}
