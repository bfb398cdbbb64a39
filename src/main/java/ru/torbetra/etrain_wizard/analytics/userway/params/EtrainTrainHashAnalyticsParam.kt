/*
 * Wraps a train hash String and emits it unchanged under the analytics key etrain_train_hash.
 */
package ru.torbetra.etrain_wizard.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class EtrainTrainHashAnalyticsParam(
    private val etrainTrainHash: String,
) {

    fun getAnalyticsParam() =
        "etrain_train_hash" to etrainTrainHash.getAnalyticsParam()
}
