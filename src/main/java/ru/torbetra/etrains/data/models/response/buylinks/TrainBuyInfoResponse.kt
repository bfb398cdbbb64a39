/*
 * Gson-mapped buy info for one train code; JSON keys differ from property names, so parsing
 * depends on the annotation strings.
 */
package ru.torbetra.etrains.data.models.response.buylinks

import com.google.gson.annotations.SerializedName

data class TrainBuyInfoResponse(
    @SerializedName("trainCode") val trainCode: String,
    @SerializedName("webLink") val webLinkResponse: LinkInfoResponse,
    @SerializedName("appLink") val appLinkResponse: LinkInfoResponse,
    @SerializedName("pttAppLink") val pttAppLinkResponse: PttLinkInfoResponse
)
