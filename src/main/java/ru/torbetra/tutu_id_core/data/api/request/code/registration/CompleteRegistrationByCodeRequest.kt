/*
 * Gson request body that completes code-based registration, adding agreementAlias to the email,
 * session, code and client id fields.
 */
package ru.torbetra.tutu_id_core.data.api.request.code.registration

import com.google.gson.annotations.SerializedName

data class CompleteRegistrationByCodeRequest(

    @SerializedName("email") val email: String,
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("code") val code: String,
    @SerializedName("agreementAlias") val agreementAlias: String,
    @SerializedName("clientId") val clientId: String
)
