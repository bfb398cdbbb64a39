/*
 * Holds the OAuth code returned under JSON "code" as oauthCode, or a ResponseError under "error";
 * both are nullable.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

internal data class SolutionResponse(
    @SerializedName("code")
    val oauthCode: OauthCodeResponse?,
    @SerializedName("error")
    val error: ResponseError? = null,
)
