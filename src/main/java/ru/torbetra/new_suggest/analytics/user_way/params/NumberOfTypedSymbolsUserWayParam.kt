/*
 * Reports how many characters the user had typed, as the analytics pair keyed
 * "number_of_typed_symbols".
 */
package ru.torbetra.new_suggest.analytics.user_way.params

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class NumberOfTypedSymbolsUserWayParam(val symbolCount: Int) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
        // The Int is passed through unchanged with no range check, so a zero or negative count is
        // sent as it is.
        return "number_of_typed_symbols" to getAnalyticsParam(symbolCount)
    }
}
