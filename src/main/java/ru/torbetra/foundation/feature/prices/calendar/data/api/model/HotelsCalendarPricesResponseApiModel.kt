/*
 * Response body whose full_prices JSON object maps string keys to price entries.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.api.model

import com.google.gson.annotations.SerializedName

internal class HotelsCalendarPricesResponseApiModel(
    @SerializedName("full_prices") val prices: Map<String, PriceApiModel>,
)
