/*
 * Wraps a favorites count and pairs it with "favorite_count" as an integer parameter; zero and
 * negative values pass through unchanged.
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class FavoriteCountAnalyticsParam(
    val favoriteCount: Int
) {
    val analyticsParam: Pair<String, AnalyticsParam.Int>
        get() = "favorite_count" to favoriteCount.getAnalyticsParam()
}
