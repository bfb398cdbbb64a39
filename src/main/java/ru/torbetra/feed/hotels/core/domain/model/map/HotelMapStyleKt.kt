/*
 * JSON array, built once when loaded, holding one rule that turns visibility off for the tags
 * filter made from hotel and poi.
 */
@file:JvmName("HotelMapStyleKt")

package ru.torbetra.feed.hotels.core.domain.model.map

val NO_ACCOMMODATION_MAP_STYLE = HotelMapStyleJsonBuilder(
    HotelMapStyle(
        listOf(
            StyleRule(
                tags = TagsFilter(
                    listOf("hotel"),
                    listOf("poi")
                ),
                stylers = mapOf("visibility" to "off")
            )
        )
    )
).build()
