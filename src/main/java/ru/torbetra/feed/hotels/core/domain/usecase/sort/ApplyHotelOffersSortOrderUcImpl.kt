/*
 * Applies a requested sort order only when it differs from the one currently applied.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.sort

import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedRequest
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder

internal class ApplyHotelOffersSortOrderUcImpl(
    private val currentSortOrder: GetCurrentHotelOffersSortOrderTypeUc,
    private val applySortOrder: suspend (HotelsFeedRequest.ApplySortOrder) -> Unit
) : ApplyHotelOffersSortOrderUc {

    override suspend operator fun invoke(sortOrder: HotelOffersSortOrder.Type) {
        // Comparing first avoids sending a request that would not change the order; this call may
        // suspend until the current sorting is known.
        if (currentSortOrder() == sortOrder) return
        applySortOrder(HotelsFeedRequest.ApplySortOrder(sortOrder))
    }
}
