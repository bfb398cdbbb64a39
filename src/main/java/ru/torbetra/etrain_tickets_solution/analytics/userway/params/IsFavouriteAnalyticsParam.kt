/*
 * Wraps a favourite flag and, on each read, builds the pair keyed is_favourite, holding it as
 * AnalyticsParam.Boolean.
 */
package ru.torbetra.etrain_tickets_solution.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class IsFavouriteAnalyticsParam(private val isFavourite: Boolean) {
    // Поезд избранное
    val analyticsParam: Pair<String, AnalyticsParam.Boolean>
        get() = "is_favourite" to isFavourite.getAnalyticsParam()
}
