/*
 * Gson request body pairing an access token with clientId, under the same JSON keys.
 */
package ru.torbetra.tutu_id_core.data.api.request

import com.google.gson.annotations.SerializedName

data class SocialLoginFbTokenRequest(
        @SerializedName("accessToken") val accessToken: String,
        @SerializedName("clientId") val clientId: String
)
