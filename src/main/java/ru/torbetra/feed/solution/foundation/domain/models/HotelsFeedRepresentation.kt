/*
 * Selects whether the hotels feed is shown as a list or on a map.
 */
package ru.torbetra.feed.solution.foundation.domain.models

enum class HotelsFeedRepresentation {
    LIST,
    MAP
}
