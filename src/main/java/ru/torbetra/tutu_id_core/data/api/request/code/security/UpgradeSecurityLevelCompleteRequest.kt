/*
 * Gson request body sending a session ID and a code, with JSON keys matching the property names.
 */
package ru.torbetra.tutu_id_core.data.api.request.code.security

import com.google.gson.annotations.SerializedName

class UpgradeSecurityLevelCompleteRequest(
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("code")
    val code: String
)
