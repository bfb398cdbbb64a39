/*
 * Wraps a notification flag and, on each read, builds the pair keyed is_notification, holding it
 * as AnalyticsParam.Boolean.
 */
package ru.torbetra.etrain_tickets_solution.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class IsNotificationAnalyticsParam(private val isNotification: Boolean) {
    // Поезд нотификация
    val analyticsParam: Pair<String, AnalyticsParam.Boolean>
        get() = "is_notification" to isNotification.getAnalyticsParam()
}
