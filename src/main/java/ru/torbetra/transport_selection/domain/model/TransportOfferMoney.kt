/*
 * Offer price, with amount and currency kept as strings.
 */
package ru.torbetra.transport_selection.domain.model

data class TransportOfferMoney(
    val amount: String,
    val currency: String,
)
