/*
 * Base for analytics events: a fixed event name plus a parameter map, empty by default.
 */
package ru.torbetra.tutu_id_core.analytics.appmetrica.events

import ru.torbetra.foundation.solution.analytics.AnalyticsParam

abstract class AbsAppMetricaAnalyticEvent(
    val eventName: String,
    val params: Map<String, AnalyticsParam> = mapOf(),
)
