/*
 * Gson request body for a token call, in which only grantType and clientId must be given.
 */
package ru.torbetra.tutu_id_core.data.api.request.local

import com.google.gson.annotations.SerializedName

/**
 * Every other field defaults to null, so a constructor call can use named arguments to set only
 * the fields it needs.
 */
data class TokenRequest (
    @SerializedName("grantType")
    val grantType: String,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("redirectUri")
    val redirectUri: String? = null,
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("codeVerifier")
    val codeVerifier: String? = null,
    @SerializedName("subjectToken")
    val subjectToken: String? = null,
    @SerializedName("subjectTokenType")
    val subjectTokenType: String? = null,
)
