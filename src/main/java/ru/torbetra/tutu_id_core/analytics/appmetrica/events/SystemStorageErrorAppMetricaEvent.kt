/*
 * Storage error event for sharing login; it sends only the exception message under "error_id",
 * with no account lists.
 */
package ru.torbetra.tutu_id_core.analytics.appmetrica.events

import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class SystemStorageErrorAppMetricaEvent(
    error: String,
) : AbsAppMetricaAnalyticEvent(
        eventName = "Auth.SharingLogin.SystemStorageError",
        params = mapOf("error_id" to AnalyticsParam.String(error)),
    )
