/*
 * Encodes a style's rules as a compact top-level JSON array, not as an object wrapping them.
 */
package ru.torbetra.feed.hotels.core.domain.model.map

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class HotelMapStyleJsonBuilder(
    val style: HotelMapStyle
) {

    private val json = Json {
        prettyPrint = false
    }

    fun build(): String = json.encodeToString(style.rules)
}
