/*
 * Gson-mapped reply to a reset-code request: the wait before re-requesting, from JSON "lockIn", or
 * an optional error.
 */
package ru.torbetra.tutu_id_core.data.api.response.password.reset

import com.google.gson.annotations.SerializedName

import ru.torbetra.tutu_id_core.data.api.response.ResponseError

internal data class GetCodeForResetPasswordResponse(
    @SerializedName("lockIn")
    public val timeToReRequestCode: Long?,
    @SerializedName("error")
    public val error: ResponseError? = null
)
