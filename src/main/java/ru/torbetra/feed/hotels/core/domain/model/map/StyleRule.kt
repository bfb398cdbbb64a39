/*
 * One style rule; its default types value is left out when encoded.
 */
package ru.torbetra.feed.hotels.core.domain.model.map

import kotlinx.serialization.Serializable

@Serializable
internal data class StyleRule(
    val types: String = "point",
    val tags: TagsFilter,
    val stylers: Map<String, String>,
)
