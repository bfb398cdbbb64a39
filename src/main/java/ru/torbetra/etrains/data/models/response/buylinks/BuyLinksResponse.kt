/*
 * Top-level Gson model of a buy-links reply; its nullable "data" field holds all content.
 */
package ru.torbetra.etrains.data.models.response.buylinks

import com.google.gson.annotations.SerializedName

data class BuyLinksResponse(
    @SerializedName("data")
    val buyLinksDataResponse: BuyLinksDataResponse?,
)
