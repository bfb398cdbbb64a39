/*
 * Gson maps a login-start reply, where "challenge" fills challengeResponse and "error" stays null
 * when the reply lacks it.
 */
package ru.torbetra.tutu_id_core.data.api.response.local

import com.google.gson.annotations.SerializedName

import ru.torbetra.tutu_id_core.data.api.response.ResponseError

internal data class LoginStartResponse(
    @SerializedName("challenge") val challengeResponse: ChallengeResponse?,
    @SerializedName("error") val error: ResponseError? = null
)
