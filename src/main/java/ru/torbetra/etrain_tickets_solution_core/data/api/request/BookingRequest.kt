/*
 * Carries the JSON body that bookOrder POSTs to orders.
 */
package ru.torbetra.etrain_tickets_solution_core.data.api.request

import com.google.gson.annotations.SerializedName
import ru.torbetra.etrain_tickets_solution_core.data.api.REQUEST_DATE
import ru.torbetra.etrain_tickets_solution_core.data.api.REQUEST_OFFER_PACK_HASH
import ru.torbetra.etrain_tickets_solution_core.data.api.REQUEST_PASSENGER
import ru.torbetra.etrain_tickets_solution_core.data.api.REQUEST_USER_CONTACTS
import ru.torbetra.etrain_tickets_solution_core.data.api.TARIFF_ID

/**
 * Only userContacts is non-null; tariffId, date, passenger and offerPackHash may be null, and
 * passenger defaults to null so callers can omit it. With Gson's default settings, null properties
 * are left out of the JSON.
 */
data class BookingRequest(
    @SerializedName(TARIFF_ID)
    val tariffId: Int?,
    @SerializedName(REQUEST_DATE)
    val date: String?,
    @SerializedName(REQUEST_PASSENGER)
    val passenger: PassengerRequest? = null,
    @SerializedName(REQUEST_USER_CONTACTS)
    val userContacts: UserContactsRequest,
    @SerializedName(REQUEST_OFFER_PACK_HASH)
    val offerPackHash: String?,
)
