/*
 * Gson fills url from the JSON field named url.
 */
package ru.torbetra.etrains.data.models.response.buylinks

import com.google.gson.annotations.SerializedName

data class PttLinkInfoResponse(
    @SerializedName("url")
    val url: String
)
