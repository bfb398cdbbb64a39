/*
 * Reports how many train offers arrived as the integer "train_offers_count" parameter.
 */
package ru.torbetra.transport_selection.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Информация о том, сколько ЖД билетов пришло
 */
@JvmInline
value class TrainOffersCountUserWayParam(
    private val count: Int
) : AnalyticEventParamValuePair {
    /**
     * The Int is wrapped directly rather than turned into text first, and no range check applies,
     * so zero or negative counts pass through.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
        return "train_offers_count" to count.getAnalyticsParam()
    }
}
