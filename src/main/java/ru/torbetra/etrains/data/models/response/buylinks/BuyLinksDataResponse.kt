/*
 * Gson model of the "data" payload of a buy-links reply, holding the train links, an optional
 * aeroexpress link and the etrain offers grouped by train.
 */
package ru.torbetra.etrains.data.models.response.buylinks

import com.google.gson.annotations.SerializedName

data class BuyLinksDataResponse(
    @SerializedName("trainBuyLinks")
    val trainBuyLinkResponse: List<TrainBuyInfoResponse>,
    @SerializedName("aeroexpressBuyLink")
    val aeroexpressBuyInfoResponse: AeroexpressBuyInfoResponse?,
    @SerializedName("etrainBuyOffers")
    val etrainBuyOffers: List<OfferContainerResponse>,
)
