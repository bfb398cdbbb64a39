/*
 * Data-free singleton HotelsFeedError, so is or == checks identify it.
 */
package ru.torbetra.feed.hotels.core.domain.model

object HotelsFeedNoOffersError : HotelsFeedError
