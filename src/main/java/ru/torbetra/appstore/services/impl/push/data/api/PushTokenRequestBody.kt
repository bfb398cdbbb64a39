/*
 * Request body carrying the push token under the JSON key pushToken.
 */
package ru.torbetra.appstore.services.impl.push.data.api

import com.google.gson.annotations.SerializedName

data class PushTokenRequestBody(
    @SerializedName("pushToken") val token: String
)
