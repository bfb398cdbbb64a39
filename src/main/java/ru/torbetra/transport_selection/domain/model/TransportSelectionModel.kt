/*
 * Bundles a title, optional subtitle, offer tabs and nullable recommendation id and scenario
 * strings.
 */
package ru.torbetra.transport_selection.domain.model

data class TransportSelectionModel(
    val title: String,
    val subtitle: String?,
    val tabs: List<TransportOfferTab>,
    val recommendationId: String?,
    val scenario: String?,
)
