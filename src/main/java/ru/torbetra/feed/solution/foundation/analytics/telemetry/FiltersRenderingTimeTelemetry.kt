/*
 * Times how long a product's filters take to display by starting and then stopping a telemetry
 * measure. Both calls build their metric the same way from the product, so they describe the same
 * metric, and start is meant to come before stop.
 */
package ru.torbetra.feed.solution.foundation.analytics.telemetry

import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.FiltersRenderingTimeTelemetryMetric
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.telemetry.Telemetry

class FiltersRenderingTimeTelemetry @Inject constructor() {

    fun sendEndChangeFiltersStateMeasure(product: Product) {
        Telemetry.Companion.stopMetricMeasure(
            FiltersRenderingTimeTelemetryMetric.forMeasuringStop(product)
        )
    }

    fun startChangeFiltersStateMeasure(product: Product) {
        // Asks telemetry to overwrite any existing measure for this metric rather than keep it.
        Telemetry.Companion.startMetricMeasure(
            metric = FiltersRenderingTimeTelemetryMetric.forMeasuringStart(product),
            isOverwriteExisting = true
        )
    }
}
