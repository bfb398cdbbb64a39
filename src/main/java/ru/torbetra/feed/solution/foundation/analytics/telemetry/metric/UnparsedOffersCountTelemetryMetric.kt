/*
 * Builds a summary metric from the given unparsed offers count, labelled only by product and
 * carrying no isEmpty label.
 */
package ru.torbetra.feed.solution.foundation.analytics.telemetry.metric

import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType

internal object UnparsedOffersCountTelemetryMetric {

    private const val name = "unparsed_offers_count"

    /**
     * The count becomes a double, so 3 is recorded as 3.0.
     */
    fun create(product: Product, count: Int) = Metric(
        name = name,
        value = count.toDouble(),
        type = MetricType.SUMMARY,
        labels = mapOf(product.toTelemetryLabel().getNameToValue())
    )

}
