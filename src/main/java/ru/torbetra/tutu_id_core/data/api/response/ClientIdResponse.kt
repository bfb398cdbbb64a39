/*
 * Holds a returned client id, or a ResponseError under the "error" key; both may be null.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

internal data class ClientIdResponse(
    @SerializedName("clientId")
    val clientId: String?,
    @SerializedName("error")
    val error: ResponseError? = null,
)
