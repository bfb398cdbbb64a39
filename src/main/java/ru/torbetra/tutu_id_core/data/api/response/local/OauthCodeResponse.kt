/*
 * Gson-mapped code and state strings, nested by AuthorizationResponse and SolutionResponse.
 */
package ru.torbetra.tutu_id_core.data.api.response.local

import com.google.gson.annotations.SerializedName

data class OauthCodeResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("state")
    val state: String
)
