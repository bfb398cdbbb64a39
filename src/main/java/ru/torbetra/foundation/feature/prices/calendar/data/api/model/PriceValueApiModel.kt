/*
 * Price amount: an integer value together with its units and currency, both as strings.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.api.model

import com.google.gson.annotations.SerializedName

internal class PriceValueApiModel(
    @SerializedName("units") val units: String,
    @SerializedName("value") val value: Int,
    @SerializedName("currency") val currency: String,
)
