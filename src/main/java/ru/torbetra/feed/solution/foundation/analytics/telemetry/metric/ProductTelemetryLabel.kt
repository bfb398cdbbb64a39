/*
 * Maps each product to a lowercase telemetry label value under the key product.
 */
package ru.torbetra.feed.solution.foundation.analytics.telemetry.metric

import ru.torbetra.foundation.models.Product

@JvmInline
value class ProductTelemetryLabel(private val product: Product) {

    fun getNameToValue(): Pair<String, String> {
        // The when has no else branch, so it must cover every Product case, and a new case needs a
        // branch here to compile.
        return "product" to when (product) {
            Product.Transport.Bus -> "bus"
            Product.Transport.Train -> "train"
            Product.Transport.Avia -> "avia"
            Product.Transport.Etrain -> "etrain"
            Product.Hotels -> "hotels"
            Product.Transport.Car -> "car"
        }
    }
}
