/*
 * Groups price entries under a code; the JSON key priceList fills the prices property.
 */
package ru.torbetra.etrains.data.models.response.routeschedulenew

import com.google.gson.annotations.SerializedName

data class Prices(
        @SerializedName("code")
        val code: String,
        @SerializedName("priceList")
        val prices: List<Price>
)
