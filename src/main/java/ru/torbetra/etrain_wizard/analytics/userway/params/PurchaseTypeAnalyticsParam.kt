/*
 * Turns a purchase type into one analytics entry keyed purchase_type; as an inline value class it
 * usually adds no wrapper object at runtime.
 */
package ru.torbetra.etrain_wizard.analytics.userway.params

import kotlin.Pair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class PurchaseTypeAnalyticsParam(private val purchaseType: PurchaseType) {

    val analyticsParam: Pair<String, AnalyticsParam.String>
        get() = "purchase_type" to purchaseType.value.getAnalyticsParam()

    /**
     * Each constant's value is the string sent to analytics.
     */
    enum class PurchaseType(val value: String) {

        TRAIN("train"),
        ETRAIN("etrain"),
        AEROEXPRESS("aeroexpress"),
        NO_PURCHASE("no_purchase")
    }
}
