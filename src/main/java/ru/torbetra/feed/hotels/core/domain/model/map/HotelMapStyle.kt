/*
 * Serializable wrapper holding the ordered list of map style rules.
 */
package ru.torbetra.feed.hotels.core.domain.model.map

import kotlinx.serialization.Serializable

@Serializable
internal data class HotelMapStyle(
    val rules: List<StyleRule>,
)
