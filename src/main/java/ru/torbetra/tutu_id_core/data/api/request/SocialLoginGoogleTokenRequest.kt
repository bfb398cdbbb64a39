/*
 * Gson request body pairing an authorization code with clientId; the JSON keys match the property
 * names.
 */
package ru.torbetra.tutu_id_core.data.api.request

import com.google.gson.annotations.SerializedName

data class SocialLoginGoogleTokenRequest(
        @SerializedName("authorizationCode") val authorizationCode: String,
        @SerializedName("clientId") val clientId: String
)
