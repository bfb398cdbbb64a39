/*
 * Gson maps the JSON key "lockIn" onto timeToReRequestCode, and reads an "error" object beside it;
 * both are nullable, so either may be missing.
 */
package ru.torbetra.tutu_id_core.data.api.response.code.login

import com.google.gson.annotations.SerializedName
import ru.torbetra.tutu_id_core.data.api.response.ResponseError

internal data class GetLoginCodeResponse(
    @SerializedName("lockIn")
    val timeToReRequestCode: Long?,
    @SerializedName("error")
    val error: ResponseError? = null
)
