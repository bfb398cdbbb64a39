/*
 * Resolves a possibly null sort type, falling back to relevance descending.
 */
@file:JvmName("HotelOffersSortOrderKt")

package ru.torbetra.feed.hotels.core.domain.model.sort

fun HotelOffersSortOrder.Type?.orDefault(): HotelOffersSortOrder.Type {
    return this ?: HotelOffersSortOrder.default
}
