/*
 * Defines the "Application.ConfigReceived" event, which carries a single "status" parameter taken
 * from the status type's string value.
 */
package ru.torbetra.app.init.impl.initializer.misc.analytics

import ru.torbetra.foundation.solution.analytics.AbsAppMetricaEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

internal data class AppConfigurationStatusAppMetricaEvent(val loadStatus: StatusType) : AbsAppMetricaEvent(
    eventName = "Application.ConfigReceived",
    params = mapOf(
        "status" to AnalyticsParam.String(loadStatus.value)
    )
) {

    /**
     * The string values, not the constant names, are what the event sends. Renaming a constant
     * leaves the reported data unchanged, but editing a value changes it.
     */
    enum class StatusType(val value: String) {
        SUCCESS("success"),
        TIMEOUT("failTimeout"),
        NO_INTERNET("failConnectionLost"),
        SERVER_ERROR("failServerError"),
        CLIENT("clientError")
    }
}
