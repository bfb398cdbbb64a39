/*
 * Reports the kind of purchase, sending the enum's value string rather than its name as the
 * AnalyticsParam.String under key purchase_type.
 */
package ru.torbetra.etrain_tickets_solution.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class PurchaseTypeAnalyticsParam(private val purchaseType: PurchaseType) {
    // Тип покупки. Допустимые значения: train, etrain, aeroexpress, no_purchase

    fun getAnalyticsParam(): Pair<String, AnalyticsParam.String> =
        "purchase_type" to purchaseType.value.getAnalyticsParam()

    /**
     * Each value is the string sent to analytics and also the one toPurchaseType matches against.
     */
    enum class PurchaseType(val value: String) {
        TRAIN("train"),
        ETRAIN("etrain"),
        AEROEXPRESS("aeroexpress"),
        NO_PURCHASE("no_purchase")
    }
}
