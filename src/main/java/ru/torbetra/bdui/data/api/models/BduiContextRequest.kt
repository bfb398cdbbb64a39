/*
 * Groups optional context sections into one serializable request body.
 */
package ru.torbetra.bdui.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys mobile and pages map to appContext and screens, and a missing pages key decodes as
 * an empty list.
 */
@Serializable
public data class BduiContextRequest(
    val juicyOffers: BduiJuicyOffersRequest? = null,
    val other: Map<String, String>? = null,
    val order: BduiOrderRequest? = null,
    @SerialName("mobile") val appContext: BduiAppContextRequest? = null,
    @SerialName("pages") val screens: List<BduiScreenContextRequest> = emptyList(),
)
