/*
 * Gson request body with one contact string under the key contact.
 */
package ru.torbetra.tutu_id_core.data.api.request.code

import com.google.gson.annotations.SerializedName

internal class EmailPhoneAddSessionStartRequest(
    @SerializedName("contact")
    val contact: String
)
