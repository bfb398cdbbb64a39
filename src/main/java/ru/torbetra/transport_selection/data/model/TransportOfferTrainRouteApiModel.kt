/*
 * Wraps the nullable details of a train route for serialization.
 */
package ru.torbetra.transport_selection.data.model

import kotlinx.serialization.Serializable

@Serializable
class TransportOfferTrainRouteApiModel(
    val details: TransportOfferRouteDetailsApiModel?
)
