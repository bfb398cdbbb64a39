/*
 * Gson reads "sessionId" and an "error" object from the reply; both are nullable, so callers must
 * handle either one being absent.
 */
package ru.torbetra.tutu_id_core.data.api.response.code.login

import com.google.gson.annotations.SerializedName
import ru.torbetra.tutu_id_core.data.api.response.ResponseError

internal data class StartLoginByCodeResponse(
    @SerializedName("sessionId")
    val sessionId: String?,
    @SerializedName("error")
    val error: ResponseError? = null
)
