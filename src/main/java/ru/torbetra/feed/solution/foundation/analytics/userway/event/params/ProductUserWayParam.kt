/*
 * Builds the analytics pair keyed product from one product's lowercase name; rawValue is also
 * reused by the list param.
 */
package ru.torbetra.feed.solution.foundation.analytics.userway.event.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.Product.Hotels
import ru.torbetra.foundation.models.Product.Transport
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class ProductUserWayParam(private val product: Product) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "product" to rawValue.getAnalyticsParam()

    val rawValue: String
        get() = when (product) {
            Transport.Avia -> "avia"
            Transport.Bus -> "bus"
            Hotels -> "hotels"
            Transport.Train -> "train"
            Transport.Etrain -> "etrain"
            Transport.Car -> "car"
        }

}
