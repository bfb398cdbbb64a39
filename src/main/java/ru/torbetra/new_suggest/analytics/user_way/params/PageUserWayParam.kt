/*
 * Reports which screen an event came from under the key "page", using the string that Page itself
 * supplies through analyticsValue.
 */
package ru.torbetra.new_suggest.analytics.user_way.params

import kotlin.jvm.JvmInline
import ru.torbetra.analytics.api.event.param.Page
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class PageUserWayParam(val page: Page) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
        // Only page.analyticsValue is sent, so the value sent is defined with Page, not in this
        // class.
        return "page" to getAnalyticsParam(page.analyticsValue)
    }
}
