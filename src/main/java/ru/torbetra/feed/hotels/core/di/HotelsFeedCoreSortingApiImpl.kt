/*
 * Exposes the sorting state, the available sort order types and four sorting use cases as
 * HotelsFeedCoreSortingApi. All of these are injected and passed through unchanged.
 */
package ru.torbetra.feed.hotels.core.di

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSortingApi
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ApplyHotelOffersSortOrderUc
import ru.torbetra.feed.hotels.core.domain.usecase.sort.GetCurrentHotelOffersSortOrderTypeUc
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ResetHotelsFeedSortingUc
import ru.torbetra.feed.hotels.core.domain.usecase.sort.RetryHotelsFeedSortingUc
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.utils.Either

/**
 * The sorting state has the same nesting as the filter state: an outer Either whose one side is an
 * inner sorting-or-HotelsFeedError Either and whose other side is Unit. A consumer therefore
 * handles three cases. The set of available order types is injected on its own, not derived from
 * the current sorting.
 */
class HotelsFeedCoreSortingApiImpl @Inject constructor(
    override val sortingStateFlow: StateFlow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>>,
    override val availableSortOrders: NonEmptySet<HotelOffersSortOrder.Type>,
    override val applySortOrderUc: ApplyHotelOffersSortOrderUc,
    override val resetFeedSortingUc: ResetHotelsFeedSortingUc,
    override val retryFeedSortingUc: RetryHotelsFeedSortingUc,
    override val getCurrentSortOrderTypeUc: GetCurrentHotelOffersSortOrderTypeUc,
) : HotelsFeedCoreSortingApi
