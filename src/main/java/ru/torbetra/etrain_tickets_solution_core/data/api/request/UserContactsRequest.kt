/*
 * Gson request body for the user's contacts, where email is required and phone may be null.
 */
package ru.torbetra.etrain_tickets_solution_core.data.api.request

import com.google.gson.annotations.SerializedName

data class UserContactsRequest(
    @SerializedName("email")
    val email: String,

    @SerializedName("phone")
    val phone: String?,
)
