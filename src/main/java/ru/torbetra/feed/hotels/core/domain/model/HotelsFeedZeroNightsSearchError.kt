/*
 * A single stateless HotelsFeedError case for searches spanning zero nights.
 */
package ru.torbetra.feed.hotels.core.domain.model

object HotelsFeedZeroNightsSearchError : HotelsFeedError
