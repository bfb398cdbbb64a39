/*
 * Carries the email, session id, client id and a nullable new password, serialized by Gson into a
 * password-reset completion body.
 */
package ru.torbetra.tutu_id_core.data.api.request.password.reset

import com.google.gson.annotations.SerializedName

internal data class CompleteResetPasswordRequest(
    @SerializedName("email") val email: String,
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("clientId") val clientId: String,
    @SerializedName("newPassword") val newPassword: String?
)
