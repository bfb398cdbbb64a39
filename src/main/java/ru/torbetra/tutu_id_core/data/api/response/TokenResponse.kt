package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Token response data
 * Designed to generate constructor params and initialize DTO by Gson
 */
internal data class TokenResponse(
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("tokenType") val tokenType: String?,
    @SerializedName("expiresIn") val expiresIn: String?,
    @SerializedName("error") val error: ResponseError? = null
)
