/*
 * Builds the summary metric for filter open-to-display duration, labelled by product. The start
 * and stop variants both return createMetric's result, so they produce equal name, type and labels
 * for a given product.
 */
package ru.torbetra.feed.solution.foundation.analytics.telemetry.metric

import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.telemetry.MeasurableMetric
import ru.torbetra.foundation.telemetry.MetricType

internal object FiltersRenderingTimeTelemetryMetric {

    /**
     * The label map has one entry, for example Bus gives product to bus.
     */
    private fun createMetric(product: Product) =
        MeasurableMetric(
            name = "filters_open_displaying_time_duration",
            type = MetricType.SUMMARY,
            labels = mapOf(product.toTelemetryLabel().getNameToValue())
        )

    fun forMeasuringStart(product: Product) = createMetric(product = product)
    fun forMeasuringStop(product: Product) = createMetric(product = product)
}
