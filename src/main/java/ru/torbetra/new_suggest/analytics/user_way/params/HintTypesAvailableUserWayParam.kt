/*
 * Reports every hint type offered to the user as one analytics pair keyed "hint_types_available".
 * Each type is mapped with the same strings as the click parameter.
 */
package ru.torbetra.new_suggest.analytics.user_way.params

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.new_suggest.analytics.model.HintType

@JvmInline
value class HintTypesAvailableUserWayParam(val types: List<HintType>) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
        // Order and duplicates of the input list are kept, and an empty list yields an empty list.
        // For example, [POPULAR, HISTORY] becomes ["popular", "history"].
        val rawValues = types.map { type ->
            when (type) {
                HintType.GEO_POSITION -> "geo_position"
                HintType.POPULAR -> "popular"
                HintType.HISTORY -> "history"
                HintType.CHECK_GEO -> "check_geo"
            }
        }
        return "hint_types_available" to getAnalyticsParam(rawValues)
    }
}
