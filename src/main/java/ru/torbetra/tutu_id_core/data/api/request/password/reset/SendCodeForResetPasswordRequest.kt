/*
 * Bundles an email, session id and code into a Gson JSON body for the reset-code step.
 */
package ru.torbetra.tutu_id_core.data.api.request.password.reset

import com.google.gson.annotations.SerializedName

internal data class SendCodeForResetPasswordRequest(
    @SerializedName("email") val email: String,
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("code") val code: String
)
