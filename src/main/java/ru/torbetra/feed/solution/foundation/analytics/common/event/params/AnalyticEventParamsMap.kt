/*
 * Contract for types that supply several analytics parameters keyed by name.
 */
package ru.torbetra.feed.solution.foundation.analytics.common.event.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam

interface AnalyticEventParamsMap {
    val paramsMap: Map<String, AnalyticsParam>
}
