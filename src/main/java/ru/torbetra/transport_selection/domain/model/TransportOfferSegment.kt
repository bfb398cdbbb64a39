/*
 * Carries one text description per entry of a route's segment list.
 */
package ru.torbetra.transport_selection.domain.model

data class TransportOfferSegment(
    val description: String,
)
