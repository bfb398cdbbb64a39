package ru.torbetra.tutu_id_core.data.api.response.code

import com.google.gson.annotations.SerializedName

/**
 * Session of a contact (phone or e-mail) code flow.
 */
data class ContactCodeSessionStartResponse(
    @SerializedName("sessionId")
    val sessionId: String
)
