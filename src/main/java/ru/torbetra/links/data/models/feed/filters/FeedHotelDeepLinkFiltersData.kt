/*
 * Declares serializable hotel filter data: three optional lists of choice filters and numeric
 * range filters, each null when its key is absent.
 */
package ru.torbetra.links.data.models.feed.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FeedHotelDeepLinkFiltersData(
    val buttonFilters: List<Filter>? = null,
    val optionFilters: List<Filter>? = null,
    val rangeFilters: List<RangeFilter>? = null,
) {
    @Serializable
    data class Filter(
        val id: String,
        val selectedItems: List<String>
    )

    /**
     * Bounds are read from the snake_case keys min_value and max_value, while every other property
     * uses its Kotlin name as the key.
     */
    @Serializable
    data class RangeFilter(
        val id: String,
        @SerialName("min_value") val minValue: Int,
        @SerialName("max_value") val maxValue: Int
    )
}
