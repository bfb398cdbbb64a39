/*
 * One price entry, made of a status string and a price that may be absent.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.api.model

import com.google.gson.annotations.SerializedName

internal class PriceApiModel(
    @SerializedName("status") val status: String,
    @SerializedName("price") val price: PriceValueApiModel?,
)
