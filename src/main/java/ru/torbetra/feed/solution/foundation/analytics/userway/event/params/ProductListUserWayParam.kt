/*
 * Builds one analytics param keyed product_list, holding each product's raw name in list order,
 * duplicates kept.
 */
package ru.torbetra.feed.solution.foundation.analytics.userway.event.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class ProductListUserWayParam(private val productList: List<Product>) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "product_list" to productList.map {
            it.asUserWayProduct().rawValue
        }.getAnalyticsParam()
}
