/*
 * Decoded transport selection response carrying offer tabs; every field is nullable, so explicit
 * JSON nulls decode without error.
 */
package ru.torbetra.transport_selection.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransportSelectionResponseApiModel(
    val title: String?,
    val subtitle: String?,
    val tabs: List<TransportOfferTabApiModel>?,
    @SerialName("recommendation_id")
    val recommendationId: String?,
    val scenario: String?
)
