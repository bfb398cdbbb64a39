/*
 * Turns a TrainSource into an analytics parameter through the analyticsParam extension on its
 * analyticsValue string.
 */
package ru.torbetra.analytics.api.event.param

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

val TrainSource.analyticsParam: AnalyticsParam
    get() = analyticsValue.analyticsParam
