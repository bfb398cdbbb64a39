/*
 * Gson model of a train purchase link: a URL with LinkKeyValueDataResponse entries for departure,
 * arrival, train number and date, plus a list of additional parameters.
 */
package ru.torbetra.etrains.data.models.response.buylinks

import com.google.gson.annotations.SerializedName

data class LinkInfoResponse(
    @SerializedName("url")
    val url: String,
    @SerializedName("departure")
    val departure: LinkKeyValueDataResponse,
    @SerializedName("arrival")
    val arrival: LinkKeyValueDataResponse,
    @SerializedName("trainNumber")
    val trainNumber: LinkKeyValueDataResponse,
    @SerializedName("date")
    val date: LinkKeyValueDataResponse,
    @SerializedName("additionalParams")
    val addParams: List<LinkKeyValueDataResponse>,
)
