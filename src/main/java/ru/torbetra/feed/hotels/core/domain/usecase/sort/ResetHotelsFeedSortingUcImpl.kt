/*
 * Resets the sort order to HotelOffersSortOrder.default, skipping the request when it is already
 * applied.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.sort

import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedRequest
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder

internal class ResetHotelsFeedSortingUcImpl(
    private val currentSortOrder: GetCurrentHotelOffersSortOrderTypeUc,
    private val applySortOrder: suspend (HotelsFeedRequest.ApplySortOrder) -> Unit
) : ResetHotelsFeedSortingUc {

    override suspend operator fun invoke() {
        // Waits for the current order through the injected use case; sending nothing when it
        // already equals the default avoids a redundant request.
        if (currentSortOrder() == HotelOffersSortOrder.default) return
        applySortOrder(HotelsFeedRequest.ApplySortOrder(HotelOffersSortOrder.default))
    }
}
