/*
 * Describes deep-link feed filters as a sealed choice: hotel filters grouped into three optional
 * lists, or a list of transport filters.
 */
package ru.torbetra.links.domain.models.feed_filters

import ru.torbetra.foundation.models.NonEmptyString

sealed interface FeedDeepLinkFilters {

    data class Hotel(
        val buttonFilters: List<Filter>? = null,
        val optionFilters: List<Filter>? = null,
        val rangeFilters: List<RangeFilter>? = null
    ) : FeedDeepLinkFilters {

        data class Filter(
            val id: NonEmptyString,
            val selectedItems: List<String>
        )

        /**
         * The range is closed, so both bounds count as included values.
         */
        data class RangeFilter(
            val id: NonEmptyString,
            val range: ClosedRange<Int>
        )
    }

    @JvmInline
    value class Transport(val value: List<FeedTransportFilter>): FeedDeepLinkFilters
}
