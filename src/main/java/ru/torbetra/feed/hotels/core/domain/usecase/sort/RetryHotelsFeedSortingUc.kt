/*
 * Contract for a suspending, argument-free retry action for hotel feed sorting.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.sort

interface RetryHotelsFeedSortingUc {
    suspend operator fun invoke()
}
