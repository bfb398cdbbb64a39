/*
 * Maps a raw star count to StarRating by indexing into StarRating.values, returning null when the
 * count is outside the list's bounds.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.domain.model.StarRating

class StarRatingMapper @Inject constructor() {

    fun from(value: Int): StarRating? {
        return if (value in 0 until StarRating.values.size) StarRating.values[value] else null
    }
}
