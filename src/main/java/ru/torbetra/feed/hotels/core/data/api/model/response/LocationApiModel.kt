/*
 * Decodes a required pair of Float coordinates, longitude first, then latitude.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class LocationApiModel(
    val longitude: Float,
    val latitude: Float,
)
