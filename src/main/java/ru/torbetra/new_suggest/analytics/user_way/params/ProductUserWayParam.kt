/*
 * Reports the product the suggest screen is working for, under the key "product", as a lowercase
 * string.
 */
package ru.torbetra.new_suggest.analytics.user_way.params

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.new_suggest.domain.model.NewSuggestProductType

@JvmInline
value class ProductUserWayParam(val product: NewSuggestProductType) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
        // The string is worked out again on each read of paramValuePair rather than stored.
        return "product" to getAnalyticsParam(getRawValue())
    }

    /**
     * The when covers every NewSuggestProductType, so a new product type will not compile until it
     * is mapped here. For example, ETRAIN becomes "etrain" and ALL becomes "all".
     */
    private fun getRawValue(): String = when (product) {
        NewSuggestProductType.ALL -> "all"
        NewSuggestProductType.HOTELS -> "hotels"
        NewSuggestProductType.AVIA -> "avia"
        NewSuggestProductType.BUS -> "bus"
        NewSuggestProductType.TRAIN -> "train"
        NewSuggestProductType.ETRAIN -> "etrain"
        NewSuggestProductType.CAR -> "car"
    }
}
