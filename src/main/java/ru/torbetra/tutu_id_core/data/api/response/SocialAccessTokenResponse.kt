/*
 * Describes a social-login access token: the token, its expiresIn value and its domain, all kept
 * as strings.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

data class SocialAccessTokenResponse(
    @SerializedName("token")
    val token: String,
    @SerializedName("expiresIn")
    val expiresIn: String,
    @SerializedName("domain")
    val domain: String,
)
