package ru.torbetra.foundation.feature.informers.analytics.userway.event.param

import ru.torbetra.foundation.feature.informers.analytics.InformerExtraAnalyticParams
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Class to incapsulate `product`, `banner_name`, `content_id` event parameters' values (group) that
 * are commonly used in informers' analytic events via grouping them in one class possible create not
 * abstract event but analytic parameters holder.
 *
 * @property extra [InformerExtraAnalyticParams] that must contain `product` param value
 * @property type `banner_name` param value, see implementation
 * of [InformerTypeUserWayParam.paramValuePair]
 * @property id `content_id` param value
 */
internal class CommonInformerUserWayParams(
    private val extra: InformerExtraAnalyticParams,
    private val type: InformerTypeUserWayParam,
    private val id: InformerIdUserWayParam,
) {
    fun asMap(): Map<String, AnalyticsParam> = buildMap {
        // Extra entries are copied first. The fixed keys written below replace any same-named
        // entries, so "product", "content_id" and "banner_name" always come from this class, not
        // from the map.
        putAll(extra.map)
        this += "product" to extra.product.value.getAnalyticsParam()
        this += id.paramValuePair
        this += type.paramValuePair
    }
}
