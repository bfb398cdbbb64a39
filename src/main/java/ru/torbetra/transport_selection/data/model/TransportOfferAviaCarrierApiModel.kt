/*
 * Serializable pair of nullable icon and name strings, used as entries in the route model's
 * carriers list.
 */
package ru.torbetra.transport_selection.data.model

import kotlinx.serialization.Serializable

@Serializable
class TransportOfferAviaCarrierApiModel(
    val icon: String?,
    val name: String?,
)
