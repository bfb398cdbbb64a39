/*
 * Gson request body for completing a contact code check; Gson leaves out a null agreements field
 * by default.
 */
package ru.torbetra.tutu_id_core.data.api.request.code

import com.google.gson.annotations.SerializedName

data class ContactCodeCompleteRequest(
    @SerializedName("contact")
    val contact: String,
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("agreements")
    val agreements: List<String>?,
    @SerializedName("clientId")
    val clientId: String,
)
