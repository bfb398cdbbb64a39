/*
 * Describes the passenger nested under the passenger key of a BookingRequest body.
 */
package ru.torbetra.etrain_tickets_solution_core.data.api.request

import com.google.gson.annotations.SerializedName
import ru.torbetra.etrain_tickets_solution_core.data.api.REQUEST_DOCUMENT_NUMBER
import ru.torbetra.etrain_tickets_solution_core.data.api.REQUEST_DOCUMENT_TYPE
import ru.torbetra.etrain_tickets_solution_core.data.api.REQUEST_FIRST_NAME
import ru.torbetra.etrain_tickets_solution_core.data.api.REQUEST_LAST_NAME
import ru.torbetra.etrain_tickets_solution_core.data.api.REQUEST_MIDDLE_NAME

/**
 * Every field is a non-null String, so a BookingRequest that includes a passenger must supply all
 * five values, middle name included, and the document type travels as free text rather than a
 * checked code.
 */
data class PassengerRequest(
    @SerializedName(REQUEST_FIRST_NAME)
    val firstName: String,
    @SerializedName(REQUEST_LAST_NAME)
    val lastName: String,
    @SerializedName(REQUEST_MIDDLE_NAME)
    val middleName: String,
    @SerializedName(REQUEST_DOCUMENT_TYPE)
    val documentType: String,
    @SerializedName(REQUEST_DOCUMENT_NUMBER)
    val documentNumber: String,
)
