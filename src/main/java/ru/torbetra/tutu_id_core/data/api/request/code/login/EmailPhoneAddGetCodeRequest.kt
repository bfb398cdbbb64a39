/*
 * Gson request body with a contact and a session ID, serialized under the same names.
 */
package ru.torbetra.tutu_id_core.data.api.request.code.login

import com.google.gson.annotations.SerializedName

class EmailPhoneAddGetCodeRequest(
    @SerializedName("contact")
    val contact: String,
    @SerializedName("sessionId")
    val sessionId: String
)
