/*
 * Groups string constants for five rating color levels, each value equal to its own constant name.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

object Color {
    const val RATING_COLOR_HIGH = "RATING_COLOR_HIGH"
    const val RATING_COLOR_LOW = "RATING_COLOR_LOW"
    const val RATING_COLOR_MID = "RATING_COLOR_MID"
    const val RATING_COLOR_VERY_HIGH = "RATING_COLOR_VERY_HIGH"
    const val RATING_COLOR_VERY_LOW = "RATING_COLOR_VERY_LOW"
}
