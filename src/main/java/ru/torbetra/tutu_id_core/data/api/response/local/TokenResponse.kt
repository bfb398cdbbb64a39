/*
 * Gson-mapped token payload; expiresIn is held as a String, so numeric use needs conversion.
 */
package ru.torbetra.tutu_id_core.data.api.response.local

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("tokenType")
    val tokenType: String,
    @SerializedName("expiresIn")
    val expiresIn: String
)
