/*
 * Ties each of four rating blocks to a fixed string value.
 */
package ru.torbetra.feed.hotels.core.presentation.model

enum class HotelRatingBlock(val value: String) {
    RATING("rating"),
    ALL_REVIEWS("all"),
    ALL_BUTTON("all_button"),
    TAGS("tags"),
}
