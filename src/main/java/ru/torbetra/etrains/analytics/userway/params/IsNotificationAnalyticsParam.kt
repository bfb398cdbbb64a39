/*
 * Wraps a notification flag and exposes it as the boolean analytics parameter keyed
 * is_notification, ready to add to an event.
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class IsNotificationAnalyticsParam(val isNotification: Boolean) {
    val analyticsParam: Pair<String, AnalyticsParam.Boolean>
        get() = "is_notification" to isNotification.getAnalyticsParam()
}
