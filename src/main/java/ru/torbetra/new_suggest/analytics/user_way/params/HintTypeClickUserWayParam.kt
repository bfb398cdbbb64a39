/*
 * Reports which kind of hint the user clicked, as the analytics pair keyed "hint_type_click".
 */
package ru.torbetra.new_suggest.analytics.user_way.params

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.new_suggest.analytics.model.HintType

@JvmInline
value class HintTypeClickUserWayParam(val type: HintType) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
        // The when covers every HintType, so adding an enum value stops compilation here until it
        // gets a string. For example, CHECK_GEO is sent as "check_geo". These strings must match
        // those in HintTypesAvailableUserWayParam.
        val rawValue = when (type) {
            HintType.GEO_POSITION -> "geo_position"
            HintType.POPULAR -> "popular"
            HintType.HISTORY -> "history"
            HintType.CHECK_GEO -> "check_geo"
        }
        return "hint_type_click" to getAnalyticsParam(rawValue)
    }
}
