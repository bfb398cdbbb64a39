package ru.torbetra.tutu_id_core.data.api.request.code.security

import com.google.gson.annotations.SerializedName

/**
 * Asks for a code within the phone check session.
 */
class UpgradeSecurityLevelGetCodeRequest(
    @SerializedName("sessionId")
    val sessionId: String
)
