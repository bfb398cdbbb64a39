/*
 * Contract for reading the hotel offers sort order type currently applied.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.sort

import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder

interface GetCurrentHotelOffersSortOrderTypeUc {
    suspend operator fun invoke(): HotelOffersSortOrder.Type
}
