/*
 * Carries the JSON body that activateTicket sends in its PUT to orders/{hash}/activate, each
 * property written under the key in its @SerializedName.
 */
package ru.torbetra.etrain_tickets_solution_core.data.api.request

import com.google.gson.annotations.SerializedName
import ru.torbetra.etrain_tickets_solution_core.data.api.ACTIVATION_DATE_TIME
import ru.torbetra.etrain_tickets_solution_core.data.api.REQUEST_BAR_CODE
import ru.torbetra.etrain_tickets_solution_core.data.api.REQUEST_QR_BODY
import ru.torbetra.etrain_tickets_solution_core.data.api.REQUEST_SUCCESS
import ru.torbetra.etrain_tickets_solution_core.data.api.TICKET_BODY

/**
 * All five properties are non-null, so each appears in every body; the activation time is whatever
 * string the caller formats.
 */
data class ActivateRequest(
    @SerializedName(ACTIVATION_DATE_TIME)
    val activationDateTime: String,
    @SerializedName(REQUEST_QR_BODY)
    val qrBody: String,
    @SerializedName(REQUEST_SUCCESS)
    val success: Boolean,
    @SerializedName(TICKET_BODY)
    val ticketBody: String,
    @SerializedName(REQUEST_BAR_CODE)
    val barCode: String,
)
