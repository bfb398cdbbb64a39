/*
 * Same shape as AuthorizationResponse: the JSON "code" object mapped to OauthCodeResponse.
 */
package ru.torbetra.tutu_id_core.data.api.response.local

import com.google.gson.annotations.SerializedName

data class SolutionResponse(
    @SerializedName("code")
    val oauthCode: OauthCodeResponse
)
