/*
 * Applies hotel filter units to the current filter state and sends an apply-filters request only
 * when the applied filters differ afterwards. Both invoke overloads take the first state from the
 * flow that getOrNull turns into a non-null value, update it, and compare applied filters. They
 * then map the new state, its changes and its quick filters into a request for the applyFilters
 * callback.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelFilterChangesMapper
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelQuickFiltersMapper
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelRawFiltersMapper
import ru.torbetra.feed.hotels.core.domain.getOrNull
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedRequest
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.foundation.utils.Either

/**
 * Applies given changes to the current filters state and performs a request if the applied filters changed
 */
internal class ApplyHotelFiltersUcImpl(
    private val filtersFlow: Flow<Either<Either<HotelFilters, HotelsFeedError>, Unit>>,
    private val applyFilters: suspend (HotelsFeedRequest.ApplyFilters) -> Unit,
    private val rawFiltersMapper: HotelRawFiltersMapper,
    private val filtersChangeMapper: HotelFilterChangesMapper,
    private val quickFiltersMapper: HotelQuickFiltersMapper
) : ApplyHotelFiltersUc {
    override suspend fun invoke(filters: List<HotelFilter.Unit>) {
        // Suspends until a value passes mapNotNull; if the flow completes before that, first()
        // throws NoSuchElementException.
        val filtersState = filtersFlow.mapNotNull(::getOrNull).first()
        val newFilterState = filtersState.update(filters, true)
        // An unchanged result sends nothing, so reapplying the same selection triggers no request.
        if (filtersState.appliedFilters == newFilterState.appliedFilters) {
            return
        }
        // Shortcuts come from the state read before the update and are appended after the new
        // state's raw filters.
        val request = HotelsFeedRequest.ApplyFilters(
            rawFiltersMapper.map(newFilterState) + rawFiltersMapper.map(filtersState.shortcuts),
            newFilterState.filtersChanges.map { filtersChangeMapper.map(it) },
            newFilterState.quickFilters.map { quickFiltersMapper.map(it) }
        )
        applyFilters(request)
    }

    override suspend fun invoke(filter: HotelFilter.Unit) {
        // Same steps as the list overload, for a single filter unit.
        val filtersState = filtersFlow.mapNotNull(::getOrNull).first()
        val newFilterState = filtersState.update(filter, true)
        if (filtersState.appliedFilters == newFilterState.appliedFilters) {
            return
        }
        val request = HotelsFeedRequest.ApplyFilters(
            rawFiltersMapper.map(newFilterState) + rawFiltersMapper.map(filtersState.shortcuts),
            newFilterState.filtersChanges.map { filtersChangeMapper.map(it) },
            newFilterState.quickFilters.map { quickFiltersMapper.map(it) }
        )
        applyFilters(request)
    }
}
