/*
 * Wraps a list of product strings as the product_list parameter. The whole list, even when empty,
 * goes to getAnalyticsParam as one value.
 */
package ru.torbetra.transport_selection.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
internal value class ProductListUserWayParam(private val list: List<String>) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() =
        "product_list" to getAnalyticsParam(list)
}
