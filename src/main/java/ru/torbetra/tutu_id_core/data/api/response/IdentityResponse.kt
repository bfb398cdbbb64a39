/*
 * Maps JSON "identityAppId" to identity, with an optional ResponseError under "error"; both are
 * nullable.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

internal data class IdentityResponse(
    @SerializedName("identityAppId")
    val identity: String?,
    @SerializedName("error")
    val error: ResponseError? = null,
)
