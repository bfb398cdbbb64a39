/*
 * Wraps the ChallengeResponse found under JSON "challenge", or a ResponseError under "error";
 * either may be null.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

internal data class LoginStartResponse(
    @SerializedName("challenge")
    val challengeResponse: ChallengeResponse?,
    @SerializedName("error")
    val error: ResponseError? = null,
)
