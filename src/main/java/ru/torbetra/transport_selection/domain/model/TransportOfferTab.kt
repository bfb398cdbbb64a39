/*
 * Groups the offer cards of one transport type under a named tab, with all-offers link and texts.
 */
package ru.torbetra.transport_selection.domain.model

data class TransportOfferTab(
    val active: Boolean,
    val name: String,
    val allOffersUrl: String,
    val allOffersButtonText: String,
    val allOffersCardText: String,
    val transportType: TransportType,
    val cards: List<TransportOfferCard>,
) {
    /**
     * Computed once at construction; true when each card has exactly one route, and also true when
     * cards is empty.
     */
    val isOneWay: Boolean = cards.all { it.routes.size == 1 }
}
