/*
 * Wraps a train type string and pairs it with "etrain_type"; any string is accepted, since there
 * is no enum here.
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class EtrainTypeAnalyticsParam(
    val etrainType: String
) {
    val analyticsParam: Pair<String, AnalyticsParam.String>
        get() = "etrain_type" to etrainType.getAnalyticsParam()
}
