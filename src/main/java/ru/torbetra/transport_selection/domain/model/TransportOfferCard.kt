/*
 * One offer card: optional label and price, details link, and routes.
 */
package ru.torbetra.transport_selection.domain.model

data class TransportOfferCard(
    val label: TransportOfferLabel?,
    val price: TransportOfferMoney?,
    val detailsUrl: String,
    val routes: List<TransportOfferRoute>,
)
