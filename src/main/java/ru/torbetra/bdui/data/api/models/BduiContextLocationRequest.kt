/*
 * Serializable request body holding optional integer location IDs, one per travel or service kind,
 * each written under the JSON key given by @SerialName.
 */
package ru.torbetra.bdui.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so under kotlinx Json's default encodeDefaults=false, IDs left
 * unset are left out of the encoded body.
 */
@Serializable
data class BduiContextLocationRequest(
    @SerialName("geoID")
    val geoId: Int? = null,
    @SerialName("avia")
    val aviaId: Int? = null,
    @SerialName("train")
    val trainId: Int? = null,
    @SerialName("etrain")
    val etrainId: Int? = null,
    @SerialName("bus")
    val busId: Int? = null,
    @SerialName("hotel")
    val hotelsId: Int? = null,
    @SerialName("car")
    val car: Int? = null,
)
