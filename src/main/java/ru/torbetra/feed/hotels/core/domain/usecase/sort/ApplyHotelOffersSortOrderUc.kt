/*
 * Contract for switching the hotel offers to a given sort order type.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.sort

import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder

interface ApplyHotelOffersSortOrderUc {
    suspend operator fun invoke(sortOrder: HotelOffersSortOrder.Type)
}
