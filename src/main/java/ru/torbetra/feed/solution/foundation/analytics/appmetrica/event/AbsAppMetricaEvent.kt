/*
 * Base for analytics events: a fixed name plus parameters, empty unless a subclass passes some.
 */
package ru.torbetra.feed.solution.foundation.analytics.appmetrica.event

import ru.torbetra.foundation.solution.analytics.AnalyticsParam

abstract class AbsAppMetricaEvent(
    val eventName: String,
    val params: Map<String, AnalyticsParam> = emptyMap()
)
