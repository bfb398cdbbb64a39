/*
 * Holds a ticket's number and body from JSON, plus activation data that may be null.
 */
package ru.torbetra.etrain_tickets_solution_core.data.api.response

import com.google.gson.annotations.SerializedName

data class TicketResponse(
    @SerializedName("number")
    val number: Int,
    @SerializedName("body")
    val body: String,
    @SerializedName("activationData")
    val activationData: ActivationDataResponse?
)
