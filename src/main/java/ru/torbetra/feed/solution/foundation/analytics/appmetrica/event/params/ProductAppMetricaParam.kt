/*
 * Turns a Product into the "product" analytics parameter pair, mapping each product kind to a
 * lowercase label. As an inline value class, it wraps the product without adding a field.
 */
package ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.Product.Hotels
import ru.torbetra.foundation.models.Product.Transport
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class ProductAppMetricaParam(private val product: Product) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        // The when has no else, so a new Product kind fails to compile here until it gets a label.
        val value = when (product) {
            Transport.Avia -> "avia"
            Transport.Train -> "train"
            Transport.Bus -> "bus"
            Transport.Etrain -> "etrain"
            Hotels -> "hotels"
            Transport.Car -> "car"
        }
        // For example, Transport.Train gives the key "product" paired with the param built from
        // "train".
        return "product" to value.getAnalyticsParam()
    }
}
