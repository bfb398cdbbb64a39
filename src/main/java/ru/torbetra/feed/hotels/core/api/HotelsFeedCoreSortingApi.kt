/*
 * Gathers the sort order types on offer, the current sorting state, and the use cases that apply,
 * read, reset and retry sorting.
 */
package ru.torbetra.feed.hotels.core.api

import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ApplyHotelOffersSortOrderUc
import ru.torbetra.feed.hotels.core.domain.usecase.sort.GetCurrentHotelOffersSortOrderTypeUc
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ResetHotelsFeedSortingUc
import ru.torbetra.feed.hotels.core.domain.usecase.sort.RetryHotelsFeedSortingUc
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.utils.Either

interface HotelsFeedCoreSortingApi {
    /**
     * NonEmptySet guarantees that at least one sort order type is always offered.
     */
    val availableSortOrders: NonEmptySet<HotelOffersSortOrder.Type>
    /**
     * Same nested shape as the filters state: the first side holds either the sorting or an error,
     * and the second side, Unit, holds neither.
     */
    val sortingStateFlow: StateFlow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>>
    val applySortOrderUc: ApplyHotelOffersSortOrderUc
    val getCurrentSortOrderTypeUc: GetCurrentHotelOffersSortOrderTypeUc
    val resetFeedSortingUc: ResetHotelsFeedSortingUc
    val retryFeedSortingUc: RetryHotelsFeedSortingUc
}
