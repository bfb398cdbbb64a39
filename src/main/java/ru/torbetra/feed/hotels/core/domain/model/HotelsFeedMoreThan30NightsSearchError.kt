/*
 * Data-free singleton HotelsFeedError, so is or == checks identify it.
 */
package ru.torbetra.feed.hotels.core.domain.model

object HotelsFeedMoreThan30NightsSearchError : HotelsFeedError
