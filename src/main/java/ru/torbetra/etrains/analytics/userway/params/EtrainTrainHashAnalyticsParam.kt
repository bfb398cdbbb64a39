/*
 * Wraps a train hash string and pairs it with "etrain_train_hash"; the string is sent as given,
 * without trimming or any check.
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class EtrainTrainHashAnalyticsParam(
    val etrainTrainHash: String
) {
    val analyticsParam: Pair<String, AnalyticsParam.String>
        get() = "etrain_train_hash" to etrainTrainHash.getAnalyticsParam()
}
