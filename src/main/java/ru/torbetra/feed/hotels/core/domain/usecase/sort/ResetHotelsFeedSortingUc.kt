/*
 * Contract for returning the hotel feed sorting to its default.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.sort

interface ResetHotelsFeedSortingUc {
    suspend operator fun invoke()
}
