/*
 * Gson fills key and value from JSON fields with those names.
 */
package ru.torbetra.etrains.data.models.response.buylinks

import com.google.gson.annotations.SerializedName

data class LinkKeyValueDataResponse(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String
)
