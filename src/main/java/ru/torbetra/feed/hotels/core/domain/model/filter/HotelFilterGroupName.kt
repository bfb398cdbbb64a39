/*
 * Wraps a filter group's name string in a serializable inline value class.
 */
package ru.torbetra.feed.hotels.core.domain.model.filter

import java.io.Serializable

@JvmInline
value class HotelFilterGroupName(
    val value: String,
) : Serializable
