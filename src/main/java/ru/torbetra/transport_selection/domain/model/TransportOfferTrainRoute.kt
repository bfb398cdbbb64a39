/*
 * Holds a train route's details, which may be null.
 */
package ru.torbetra.transport_selection.domain.model

data class TransportOfferTrainRoute(
    val details: TransportOfferRouteDetails?,
)
