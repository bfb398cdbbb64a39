/*
 * Wraps the next-page token string in a typed inline value class.
 */
package ru.torbetra.feed.hotels.core.domain.model.paging

@JvmInline
value class HotelOffersPageKey(val nextPageToken: String)
