/*
 * Passes a trip category string as the "trip_category" analytics parameter, without mapping it to
 * a fixed set of names as the enum-based parameters do.
 */
package ru.torbetra.transport_selection.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Параметр для обозначения категории поездки
 */
@JvmInline
value class TripCategoryUserWayParam(
    private val category: String
) : AnalyticEventParamValuePair {
    /**
     * Rebuilt on every read.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
        return "trip_category" to category.getAnalyticsParam()
    }
}
