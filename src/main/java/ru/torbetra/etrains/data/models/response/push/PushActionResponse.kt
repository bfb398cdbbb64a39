/*
 * Gson model for a push action and its url, both nullable.
 */
package ru.torbetra.etrains.data.models.response.push

import com.google.gson.annotations.SerializedName

data class PushActionResponse(
        @SerializedName("action") val action: String?,
        @SerializedName("url") val url: String?
)
