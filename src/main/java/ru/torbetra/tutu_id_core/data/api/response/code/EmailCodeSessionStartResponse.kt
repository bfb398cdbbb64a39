package ru.torbetra.tutu_id_core.data.api.response.code

import com.google.gson.annotations.SerializedName

/**
 * Session of an e-mail code flow (reset password).
 */
data class EmailCodeSessionStartResponse(
    @SerializedName("sessionId")
    val sessionId: String
)
