/*
 * Wraps a flag; each read of analyticsParam pairs the key "alert_is_shown" with the flag converted
 * to a boolean analytics parameter.
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class AlertIsShownParam(
    val isShown: Boolean
) {
    val analyticsParam: Pair<String, AnalyticsParam.Boolean>
        get() = "alert_is_shown" to isShown.getAnalyticsParam()
}
