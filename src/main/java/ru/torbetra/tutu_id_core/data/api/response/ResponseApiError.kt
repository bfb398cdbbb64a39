/*
 * Gson model of an error body; its JSON error object, exposed as data, holds a code, a message and
 * a nullable retryInSeconds.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

data class ResponseApiError(
    @SerializedName("error") val data: Data
) {

    data class Data(
        @SerializedName("code") val code: String,
        @SerializedName("message") val message: String,
        @SerializedName("retryInSeconds") val retryInSeconds: Int?
    )
}
