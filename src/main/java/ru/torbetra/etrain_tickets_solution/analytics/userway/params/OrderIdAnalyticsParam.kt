/*
 * Wraps an order id and, on each read, builds the pair keyed order_id, holding it as
 * AnalyticsParam.String.
 */
package ru.torbetra.etrain_tickets_solution.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class OrderIdAnalyticsParam(private val id: String) {
    // Идентификатор заказа
    val analyticsParam: Pair<String, AnalyticsParam.String>
        get() = "order_id" to id.getAnalyticsParam()
}
