/*
 * Gson model of an aeroexpress purchase link: a URL with LinkKeyValueDataResponse entries for
 * airport, date and additionalParams.
 */
package ru.torbetra.etrains.data.models.response.buylinks

import com.google.gson.annotations.SerializedName

/**
 * Declared as a plain class, not a data class, so instances compare by identity and have no copy.
 */
class AeroexpressLinkInfoResponse(
    @SerializedName("url")
    val url: String,
    @SerializedName("airport")
    val airport: LinkKeyValueDataResponse,
    @SerializedName("date")
    val date: LinkKeyValueDataResponse,
    @SerializedName("additionalParams")
    val addParams: List<LinkKeyValueDataResponse>
)
