/*
 * Holds an avia route and a train route, either or both of which may be null.
 */
package ru.torbetra.transport_selection.data.model

import kotlinx.serialization.Serializable

/**
 * A plain class rather than a data class, so instances compare by reference.
 */
@Serializable
class TransportOfferRouteApiModel(
    val aviaRoute: TransportOfferAviaRouteApiModel?,
    val trainRoute: TransportOfferTrainRouteApiModel?,
)
