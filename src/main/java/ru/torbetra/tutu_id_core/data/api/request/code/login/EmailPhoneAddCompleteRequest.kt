/*
 * Gson request body carrying a contact, session ID, code and client ID, with each JSON key
 * matching its property name.
 */
package ru.torbetra.tutu_id_core.data.api.request.code.login

import com.google.gson.annotations.SerializedName

class EmailPhoneAddCompleteRequest(
    @SerializedName("contact")
    val contact: String,
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("clientId")
    val clientId: String
)
