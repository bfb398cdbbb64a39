/*
 * Gson JSON body for a social login with an authorization code, device id, PKCE state, redirect
 * URI and two client ids, plus a provider string.
 */
package ru.torbetra.tutu_id_core.data.api.request.social

import com.google.gson.annotations.SerializedName

internal data class LoginVkIdRequest(
    @SerializedName("authorizationCode") val authorizationCode: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("pkceState") val pkceStateValue: String,
    @SerializedName("redirectUri") val redirectUri: String,
    @SerializedName("clientId") val clientId: String,
    @SerializedName("vkClientId") val vkClientId: String,
    @SerializedName("provider") val provider: String,
) {

    /**
     * Known provider values; provider is a plain String, so nothing here restricts it to these.
     */
    internal object Provider {
        const val MAIL_RU = "mail_ru"
        const val OK_RU = "ok_ru"
        const val VK_ID = "vkid"
    }
}
