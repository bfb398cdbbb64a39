/*
 * Gson JSON body holding a reference token and client id, plus a redirect URI that may be null.
 */
package ru.torbetra.tutu_id_core.data.api.request.reference

import com.google.gson.annotations.SerializedName

internal data class LoginTutuReferenceRequest(
    @SerializedName("referenceToken") val referenceToken: String,
    @SerializedName("clientId") val clientId: String,
    @SerializedName("redirectUri") val redirectUri: String?
)
