/*
 * Wraps a train type String and emits it under the analytics key etrain_type.
 */
package ru.torbetra.etrain_wizard.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class EtrainTypeAnalyticsParam(
    private val etrainType: String,
) {

    fun getAnalyticsParam() =
        "etrain_type" to etrainType.getAnalyticsParam()
}
