/*
 * Wraps an app version string as an analytics parameter; on each read it builds the pair keyed
 * "app_version" with the value converted by getAnalyticsParam.
 */
package ru.torbetra.etrain_foundation.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Общий параметр для всех событий - Название версии приложения
 * */
@JvmInline
value class AppVersionUserWayParam(private val appVersion: String) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam.String>
        get() = "app_version" to appVersion.getAnalyticsParam()
}
