/*
 * Wraps the kind of purchase and exposes it as the string analytics parameter keyed purchase_type.
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class PurchaseTypeAnalyticsParam(val purchaseType: PurchaseType) {
    val analyticsParam: Pair<String, AnalyticsParam.String>
        get() = "purchase_type" to purchaseType.value.getAnalyticsParam()

    /**
     * The string sent is the lowercase value in parentheses, not the constant name; NO_PURCHASE,
     * for example, is reported as no_purchase.
     */
    enum class PurchaseType(val value: String) {
        TRAIN("train"),
        ETRAIN("etrain"),
        AEROEXPRESS("aeroexpress"),
        NO_PURCHASE("no_purchase")
    }
}
