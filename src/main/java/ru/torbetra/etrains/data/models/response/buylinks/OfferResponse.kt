/*
 * Gson model of one purchase offer inside an OfferContainerResponse, with its id, date, type,
 * plan, price, nfc value and provider.
 */
package ru.torbetra.etrains.data.models.response.buylinks

import com.google.gson.annotations.SerializedName

data class OfferResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("plan")
    val plan: String,
    @SerializedName("price")
    val price: Float,
    @SerializedName("nfc")
    val nfc: String,
    @SerializedName("offerPackHash")
    val offerPackHash: String?,
    @SerializedName("provider")
    val provider: Provider,
)
