/*
 * Holds an order as Gson parses it from a JSON response, with the offer, station info, ticket,
 * provider, passenger and contact objects nested under their SerializedName keys.
 */
package ru.torbetra.etrain_tickets_solution_core.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * status, validTill and ticketActivateType stay raw strings; ticket, passenger, userContacts and
 * ticketActivateType are nullable.
 */
data class OrderResponse(
    @SerializedName("hash")
    val hash: String,
    @SerializedName("offer")
    val offer: OfferResponse,
    @SerializedName("status")
    val status: String,
    @SerializedName("validTill")
    val validTill: String,
    @SerializedName("stationInfo")
    val stationInfo: StationInfoResponse,
    @SerializedName("ticket")
    val ticket: TicketResponse?,
    @SerializedName("provider")
    val provider: ProviderResponse,
    @SerializedName("passenger")
    val passenger: PassengerResponse?,
    @SerializedName("userContacts")
    val userContacts: UserContactsResponse?,
    @SerializedName("ticketActivateType")
    val ticketActivateType: String?
)
