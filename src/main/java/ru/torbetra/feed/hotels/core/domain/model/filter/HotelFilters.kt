package ru.torbetra.feed.hotels.core.domain.model.filter

/**
 * Lets callers treat missing filters as HotelFilters.EMPTY instead of checking for null.
 */
fun HotelFilters?.orEmpty(): HotelFilters {
    return this ?: HotelFilters.EMPTY
}
