/*
 * Decoded offer card combining label, price, details link and routes; each field accepts JSON
 * null.
 */
package ru.torbetra.transport_selection.data.model

import kotlinx.serialization.Serializable

@Serializable
class TransportOfferCardApiModel(
    val label: TransportOfferLabelApiModel?,
    val price: TransportOfferMoneyApiModel?,
    val detailsUrl: String?,
    val routes: List<TransportOfferRouteApiModel>?,
)
