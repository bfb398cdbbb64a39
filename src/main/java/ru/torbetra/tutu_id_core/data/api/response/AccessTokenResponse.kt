/*
 * Gson model of an access token object: the token, its domain, and expiresIn kept as a string.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

data class AccessTokenResponse(
    @SerializedName("token") val token: String,
    @SerializedName("expiresIn") val expiresIn: String,
    @SerializedName("domain") val domain: String
)
