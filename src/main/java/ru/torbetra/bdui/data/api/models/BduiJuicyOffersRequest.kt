/*
 * Serializable product and departureGeoID pair with no defaults, so decoding requires both.
 */
package ru.torbetra.bdui.data.api.models

import kotlinx.serialization.Serializable

@Serializable
public data class BduiJuicyOffersRequest(
    val product: String,
    val departureGeoID: Int,
)
