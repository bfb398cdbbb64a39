/*
 * Gson request body sending a social access token with the client id.
 */
package ru.torbetra.tutu_id_core.data.api.request.social

import com.google.gson.annotations.SerializedName

data class SocialLoginFbTokenRequest(

    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("clientId") val clientId: String
)
