package ru.torbetra.tutu_id_core.data.api.request.code

import com.google.gson.annotations.SerializedName

/**
 * Starts an e-mail code session (reset password) for the given e-mail.
 */
internal data class EmailCodeSessionStartRequest(
    @SerializedName("email")
    val email: String
)
