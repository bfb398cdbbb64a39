/*
 * Gson maps a registration-code reply, where JSON "lockIn" fills timeToReRequestCode and "error"
 * is null when absent.
 */
package ru.torbetra.tutu_id_core.data.api.response.code.registration

import com.google.gson.annotations.SerializedName

import ru.torbetra.tutu_id_core.data.api.response.ResponseError

internal data class GetRegistrationCodeResponse(
    @SerializedName("lockIn") val timeToReRequestCode: Long?,
    @SerializedName("error") val error: ResponseError? = null
)
