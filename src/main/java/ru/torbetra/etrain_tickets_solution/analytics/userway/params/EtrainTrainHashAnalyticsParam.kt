/*
 * Wraps a train hash String and, on each read, builds the pair keyed etrain_train_hash, holding it
 * as AnalyticsParam.String.
 */
package ru.torbetra.etrain_tickets_solution.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class EtrainTrainHashAnalyticsParam(private val etrainTrainHash: String) {
    // Поезд hash
    val analyticsParam: Pair<String, AnalyticsParam.String>
        get() = "etrain_train_hash" to etrainTrainHash.getAnalyticsParam()
}
