/*
 * Carries a social network name, an access token and a client id, which Gson writes under keys
 * matching the property names.
 */
package ru.torbetra.tutu_id_core.data.api.request.social

import com.google.gson.annotations.SerializedName

data class SocialLoginRequest(
    @SerializedName("socialNetwork")
    val socialNetwork: String,
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("clientId")
    val clientId: String
)
