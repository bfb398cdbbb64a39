package ru.torbetra.analytics.api.event.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * @property position - позиция в выдаче с 0, будет увеличена на 1 перед отправкой
 */
@JvmInline
value class PositionUserWayParam(val position: Int) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "position" to (position + 1).analyticsParam
}
