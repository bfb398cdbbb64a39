/*
 * Gson request body pairing a contact with a session ID, with JSON keys that match the property
 * names.
 */
package ru.torbetra.tutu_id_core.data.api.request.code.login

import com.google.gson.annotations.SerializedName

class ContactGetCodeRequest(
    @SerializedName("contact")
    val contact: String,
    @SerializedName("sessionId")
    val sessionId: String
)
