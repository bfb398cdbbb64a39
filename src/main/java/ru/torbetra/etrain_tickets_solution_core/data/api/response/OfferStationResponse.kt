/*
 * Station entry nested in OfferResponse, with an Int code, a name, wicket type text and the JSON
 * "nfc" flag exposed as hasNfc.
 */
package ru.torbetra.etrain_tickets_solution_core.data.api.response

import com.google.gson.annotations.SerializedName

data class OfferStationResponse(
    @SerializedName("code")
    val code: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("wicketType")
    val wicketType: String,

    @SerializedName("nfc")
    val hasNfc: Boolean
)
