/*
 * Gson reads the JSON "lockIn" value into timeToReRequestCode when deserializing.
 */
package ru.torbetra.tutu_id_core.data.api.response.code

import com.google.gson.annotations.SerializedName

data class GetCodeResponse(
    @SerializedName("lockIn")
    val timeToReRequestCode: Long
)
