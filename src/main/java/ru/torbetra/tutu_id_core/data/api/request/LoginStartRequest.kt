/*
 * Gson login-start body; the identity property is sent under the JSON key identityAppId.
 */
package ru.torbetra.tutu_id_core.data.api.request

import com.google.gson.annotations.SerializedName

data class LoginStartRequest(
        @SerializedName("oauthSession") val oauthSession: String,
        @SerializedName("identityAppId") val identity: String
)
