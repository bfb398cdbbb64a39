/*
 * Serializable filter holding three optional string lists, each null by default.
 */
package ru.torbetra.feed.hotels.core.domain.model.map

import kotlinx.serialization.Serializable

@Serializable
data class TagsFilter(
    val any: List<String>? = null,
    val all: List<String>? = null,
    val none: List<String>? = null,
)
