/*
 * Clears applied hotel filters: it waits for the filters state to yield loaded filters and checks
 * whether any are applied. Only then does it send an apply request with an empty set.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.filter

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import ru.torbetra.feed.hotels.core.domain.getOrNull
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedRequest
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.foundation.utils.Either

class ResetHotelsFiltersUcImpl(
    private val filtersFlow: StateFlow<Either<Either<HotelFilters, HotelsFeedError>, Unit>>,
    private val applyFilters: suspend (HotelsFeedRequest.ApplyFilters) -> Unit,
) : ResetHotelsFiltersUc {

    override suspend fun invoke() {
        // first() suspends until getOrNull returns non-null, so emissions without filters are
        // skipped instead of being read.
        val hasAppliedFilters = filtersFlow
            .mapNotNull { it.getOrNull() }
            .first()
            .hasAppliedFilters
        if (!hasAppliedFilters) return

        applyFilters(HotelsFeedRequest.ApplyFilters(emptySet()))
    }
}
