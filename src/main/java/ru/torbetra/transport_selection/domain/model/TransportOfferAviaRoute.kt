/*
 * Flight route with its carriers, optional details and flight type.
 */
package ru.torbetra.transport_selection.domain.model

data class TransportOfferAviaRoute(
    val carriers: List<Carrier>,
    val details: TransportOfferRouteDetails?,
    val flightType: String,
)
