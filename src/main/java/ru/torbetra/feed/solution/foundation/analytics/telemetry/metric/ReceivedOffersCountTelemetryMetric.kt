/*
 * Builds a summary metric from the received offers count for a product, labelled with the product
 * and whether the count is zero.
 */
package ru.torbetra.feed.solution.foundation.analytics.telemetry.metric

import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType

internal object ReceivedOffersCountTelemetryMetric {

    private const val name = "received_offers_count"

    /**
     * For example, count 0 gives value 0.0 with isEmpty true, and count 5 gives 5.0 with isEmpty
     * false.
     */
    fun create(product: Product, count: Int) = Metric(
        name = name,
        value = count.toDouble(),
        type = MetricType.SUMMARY,
        labels = mapOf(
            product.toTelemetryLabel().getNameToValue(),
            "isEmpty" to if (count == 0) "true" else "false"
        )
    )

}
