/*
 * Holds the email and session id that Gson writes under the keys "email" and "sessionId".
 */
package ru.torbetra.tutu_id_core.data.api.request.code.registration

import com.google.gson.annotations.SerializedName

data class GetRegistrationCodeRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("sessionId")
    val sessionId: String
)
