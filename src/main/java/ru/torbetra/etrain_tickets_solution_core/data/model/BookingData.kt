/*
 * Groups booking input; the tariff, date and offer hash may be null.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model

data class BookingData(
    val tariffId: Int?,
    val date: String?,
    val passenger: PassengerData,
    val userContacts: UserContactsData,
    val offerPackHash: String?
)
