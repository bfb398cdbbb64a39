/*
 * Wraps a position and exposes it as the integer analytics parameter keyed position. The number is
 * sent exactly as given.
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class PositionAnalyticsParam(val position: Int) {
    val analyticsParam: Pair<String, AnalyticsParam.Int>
        get() = "position" to position.getAnalyticsParam()
}
