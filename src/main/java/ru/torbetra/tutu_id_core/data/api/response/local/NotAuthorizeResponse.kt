/*
 * Nested Gson mapping: a top-level "login" object holds an oauthSession string and a list of
 * method names.
 */
package ru.torbetra.tutu_id_core.data.api.response.local

import com.google.gson.annotations.SerializedName

data class NotAuthorizeResponse(
    @SerializedName("login")
    val loginFormResponse: LoginFormResponse
) {
    /**
     * Maps the inner "login" object.
     */
    data class LoginFormResponse(
        @SerializedName("oauthSession")
        val oauthSession: String,
        @SerializedName("methods")
        val methods: List<String>
    )
}
