/*
 * Wraps a favourite flag and exposes it as the boolean analytics parameter keyed is_favourite,
 * ready to add to an event.
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class IsFavouriteAnalyticsParam(val isFavourite: Boolean) {
    val analyticsParam: Pair<String, AnalyticsParam.Boolean>
        get() = "is_favourite" to isFavourite.getAnalyticsParam()
}
