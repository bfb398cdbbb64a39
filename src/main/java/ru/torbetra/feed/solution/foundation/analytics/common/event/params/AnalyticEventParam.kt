/*
 * Contract for types that expose their value as an AnalyticsParam.
 */
package ru.torbetra.feed.solution.foundation.analytics.common.event.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam

interface AnalyticEventParam {
    val paramValue: AnalyticsParam
}
