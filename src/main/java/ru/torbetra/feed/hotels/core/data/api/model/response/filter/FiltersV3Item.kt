/*
 * Holds one decoded filter entry whose colors come from snake_case JSON keys; no field has a
 * default, so a missing key fails decoding.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FiltersV3Item(
    val id: String,
    val name: String,
    val icons: List<String>,
    @SerialName("background_color") val backgroundColor: String,
    @SerialName("font_color") val fontColor: String,
    val priority: Int
)
