/*
 * Serializable route holding a nullable carriers list, a nullable details model and a nullable
 * flight type string.
 */
package ru.torbetra.transport_selection.data.model

import kotlinx.serialization.Serializable

@Serializable
class TransportOfferAviaRouteApiModel(
    val carriers: List<TransportOfferAviaCarrierApiModel>?,
    val details: TransportOfferRouteDetailsApiModel?,
    val flightType: String?,
)
