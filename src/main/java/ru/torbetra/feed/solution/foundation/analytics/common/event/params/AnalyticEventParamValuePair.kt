/*
 * Contract for types that supply one analytics parameter as a name-value pair.
 */
package ru.torbetra.feed.solution.foundation.analytics.common.event.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam

interface AnalyticEventParamValuePair {
    val paramValuePair: Pair<String, AnalyticsParam>
}
