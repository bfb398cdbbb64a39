/*
 * Gson model that wraps the aeroexpress link object found under the "webLink" JSON key.
 */
package ru.torbetra.etrains.data.models.response.buylinks

import com.google.gson.annotations.SerializedName

data class AeroexpressBuyInfoResponse(
    @SerializedName("webLink")
    val webLinkResponse: AeroexpressLinkInfoResponse
)
