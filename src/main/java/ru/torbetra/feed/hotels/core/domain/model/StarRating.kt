/*
 * Maps star categories to their counts; UNRANKED (-1) is the default that orDefault returns for a
 * null rating.
 */
package ru.torbetra.feed.hotels.core.domain.model

enum class StarRating(val starsCount: Int) {
    UNRANKED(-1),
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5);
    
    companion object {
        val default = UNRANKED
        val values: Array<StarRating> = values()
    }
}

internal fun StarRating?.orDefault(): StarRating {
    return this ?: StarRating.default
}
