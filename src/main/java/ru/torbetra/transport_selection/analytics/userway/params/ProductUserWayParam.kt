/*
 * Wraps a TransportType as the "product" analytics parameter, keyed by a fixed lowercase name for
 * each transport type.
 */
package ru.torbetra.transport_selection.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.transport_selection.domain.model.TransportType

class ProductUserWayParam(
    private val product: TransportType
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() =
        "product" to productName.getAnalyticsParam()

    /**
     * Evaluated once at construction; UNKNOWN yields an empty name, and any new TransportType
     * constant needs a branch here before this compiles.
     */
    val productName: String = when (product) {
        TransportType.AVIA -> "avia"
        TransportType.TRAIN -> "train"
        TransportType.UNKNOWN -> ""
    }
}

fun TransportType.asUserWayParam(): ProductUserWayParam = ProductUserWayParam(this)
