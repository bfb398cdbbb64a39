/*
 * Describes a screen context as a kotlinx-serializable payload: a required type plus optional
 * product, locations, dates and passenger count.
 */
package ru.torbetra.bdui.data.api.models

import kotlinx.serialization.Serializable

/**
 * Every field except type defaults to null, so callers set only what a context needs.
 */
@Serializable
data class BduiScreenContextRequest(
    val type: String,
    val product: String? = null,
    val fromLocation: BduiContextLocationRequest? = null,
    val toLocation: BduiContextLocationRequest? = null,
    val departureDate: String? = null,
    val returnDate: String? = null,
    val passengersCount: Int? = null,
)
