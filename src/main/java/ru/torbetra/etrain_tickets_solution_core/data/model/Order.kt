/*
 * Holds one order as a read-only value; only ticket, passenger and userContacts may be null, and
 * every other field is required.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model

data class Order(
    val hash: String,
    val offer: Offer,
    val status: String,
    val validTill: String,
    val stationInfo: StationInfo,
    val ticket: OrderTicket?,
    val provider: Provider,
    val passenger: Passenger?,
    val userContacts: UserContacts?,
    val ticketActivateType: TicketActivateType
)
