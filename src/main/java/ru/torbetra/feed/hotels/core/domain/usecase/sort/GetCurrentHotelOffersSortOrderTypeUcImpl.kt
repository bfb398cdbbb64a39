/*
 * Reads the applied sort order type from the first usable sorting value in the injected flow.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.sort

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import ru.torbetra.feed.hotels.core.domain.getOrNull
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting
import ru.torbetra.foundation.utils.Either

internal class GetCurrentHotelOffersSortOrderTypeUcImpl @Inject constructor(
    private val sorting: Flow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>>
) : GetCurrentHotelOffersSortOrderTypeUc {

    /**
     * mapNotNull skips emissions where getOrNull gives null, so first() suspends until a sorting
     * value arrives; if the flow completes without one, first() throws NoSuchElementException.
     */
    override suspend operator fun invoke(): HotelOffersSortOrder.Type =
        sorting.mapNotNull { it.getOrNull() }.first().appliedSortOrder
}
