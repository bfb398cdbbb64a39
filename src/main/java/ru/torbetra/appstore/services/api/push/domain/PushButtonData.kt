/*
 * Describes one notification button; Gson fills these fields from the keys uniqueKey, text and
 * url.
 */
package ru.torbetra.appstore.services.api.push.domain

import com.google.gson.annotations.SerializedName

data class PushButtonData(
    @SerializedName(value = "uniqueKey") val buttonId: String = "",
    @SerializedName(value = "text") val text: String = "",
    @SerializedName(value = "url") val url: String? = null
)
