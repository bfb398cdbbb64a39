/*
 * Gson model pairing a session id with a phone that may be null.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

class EmailPhoneAddResponse(
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("phone") val phone: String?
)
