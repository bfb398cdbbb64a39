/*
 * Holds the dates, times, places and duration of one route as plain strings, plus its segment
 * list.
 */
package ru.torbetra.transport_selection.domain.model

data class TransportOfferRouteDetails(
    val departureDate: String,
    val arrivalDate: String,
    val departureTime: String,
    val arrivalTime: String,
    val departureLocation: String,
    val arrivalLocation: String,
    val duration: String,
    val segments: List<TransportOfferSegment>,
)
