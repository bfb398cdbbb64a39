/*
 * Gson model that pairs a train code with the list of offers for that train.
 */
package ru.torbetra.etrains.data.models.response.buylinks

import com.google.gson.annotations.SerializedName

data class OfferContainerResponse(
    @SerializedName("trainCode")
    val trainCode: String,
    @SerializedName("offers")
    val offers: List<OfferResponse>
)
