/*
 * Gson-mapped reply that starts password reset: the session id, when present, or an optional error
 * object.
 */
package ru.torbetra.tutu_id_core.data.api.response.password.reset

import com.google.gson.annotations.SerializedName

import ru.torbetra.tutu_id_core.data.api.response.ResponseError

internal data class StartResetPasswordResponse(
    @SerializedName("sessionId")
    public val sessionId: String?,
    @SerializedName("error")
    public val error: ResponseError? = null
)
