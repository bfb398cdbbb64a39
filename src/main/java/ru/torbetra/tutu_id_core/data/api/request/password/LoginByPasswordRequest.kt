/*
 * Holds the email, password and client id that Gson writes as a JSON login request body.
 */
package ru.torbetra.tutu_id_core.data.api.request.password

import com.google.gson.annotations.SerializedName

internal data class LoginByPasswordRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("clientId") val clientId: String
)
