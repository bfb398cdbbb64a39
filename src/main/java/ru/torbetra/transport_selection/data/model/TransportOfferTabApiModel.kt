/*
 * Carries one decoded transport offers tab: its name, active flag, transport type, offer cards and
 * all-offers link with texts.
 */
package ru.torbetra.transport_selection.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TransportOfferTabApiModel(
    val active: Boolean?,
    val name: String?,
    val allOffersButtonText: String?,
    val allOffersCardText: String?,
    val transportType: TransportTypeApiModel?,
    val allOffersUrl: String?,
    val cards: List<TransportOfferCardApiModel>?
)
