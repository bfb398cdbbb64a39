/*
 * Error payload that Gson fills from the JSON keys code, message and retryInSeconds; only the
 * retry delay in seconds is nullable.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

internal data class ResponseError(

    @SerializedName("code")
    val code: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("retryInSeconds")
    val retryInSeconds: Int?
)
