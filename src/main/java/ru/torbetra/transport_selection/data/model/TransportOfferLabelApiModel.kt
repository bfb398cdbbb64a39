/*
 * Decoded badge text with its colors kept as raw, nullable strings.
 */
package ru.torbetra.transport_selection.data.model

import kotlinx.serialization.Serializable

@Serializable
class TransportOfferLabelApiModel(
    val text: String?,
    val textColor: String?,
    val backgroundColor: String?,
)
