/*
 * Gson request body that completes a code login for a contact value, with session, code and client
 * id.
 */
package ru.torbetra.tutu_id_core.data.api.request.code.login

import com.google.gson.annotations.SerializedName

class ContactCodeCompleteRequest(

    @SerializedName("contact") val contact: String,
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("code") val code: String,
    @SerializedName("clientId") val clientId: String
)
