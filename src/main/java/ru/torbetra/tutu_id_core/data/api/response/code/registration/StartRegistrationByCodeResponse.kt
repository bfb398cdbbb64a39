/*
 * Gson maps the reply that starts registration by code, with "sessionId" and an "error" that is
 * null when absent.
 */
package ru.torbetra.tutu_id_core.data.api.response.code.registration

import com.google.gson.annotations.SerializedName

import ru.torbetra.tutu_id_core.data.api.response.ResponseError

internal data class StartRegistrationByCodeResponse(
    @SerializedName("sessionId") val sessionId: String?,
    @SerializedName("error") val error: ResponseError? = null
)
