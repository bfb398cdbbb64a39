/*
 * Turns a block choice into the "block" analytics pair; for example, DEPARTURE gives "block"
 * paired with the string parameter "departure".
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class BlockAnalyticsParam(
    val block: Block
) {
    /**
     * Each constant carries the exact string that is sent, so only these two values can appear
     * under "block".
     */
    enum class Block(
        val value: String
    ) {
        ARRIVAL("arrival"),
        DEPARTURE("departure")
    }

    val analyticsParam: Pair<String, AnalyticsParam.String>
        get() = "block" to block.value.getAnalyticsParam()
}
