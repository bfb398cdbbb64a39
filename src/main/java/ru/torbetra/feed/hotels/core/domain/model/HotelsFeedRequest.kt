/*
 * Defines the closed set of requests the hotel feed accepts: applying filters or shortcuts,
 * loading an offers page, clearing filters, retries and changing sort order. FilteringRequest and
 * SortingRequest group requests by category, so handlers can branch on the marker; LoadOffersPage
 * implements neither.
 */
package ru.torbetra.feed.hotels.core.domain.model

import ru.torbetra.feed.hotels.core.data.api.model.request.FiltersRequestApiModel
import ru.torbetra.feed.hotels.core.domain.model.filter.RawHotelFilter
import ru.torbetra.feed.hotels.core.domain.model.paging.HotelOffersPageKey
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder
import ru.torbetra.feed.hotels.core.domain.pagination.PageSourceRequest

sealed interface HotelsFeedRequest {

    /**
     * Implemented by ApplyFilters, ApplyShortcuts, ClearFilters and RetryFiltering.
     */
    sealed interface FilteringRequest
    sealed interface SortingRequest

    data class ApplyFilters(
        val filters: Set<RawHotelFilter>,
        val changes: List<FiltersRequestApiModel.FilterChange> = emptyList(),
        val quickFilters: List<FiltersRequestApiModel.SelectedFilter> = emptyList(),
    ) : HotelsFeedRequest, FilteringRequest

    data class ApplyShortcuts(
        val changedShortcut: RawHotelFilter.ShortcutFilter,
        val shortcuts: Set<RawHotelFilter.ShortcutFilter>,
        val currentFilters: Set<RawHotelFilter>,
        val quickFilters: List<FiltersRequestApiModel.SelectedFilter>,
    ) : HotelsFeedRequest, FilteringRequest

    data class LoadOffersPage(
        val pagingRequest: PageSourceRequest<HotelOffersPageKey>,
        val searchParams: HotelsSearchParams,
    ) : HotelsFeedRequest

    object ClearFilters : HotelsFeedRequest, FilteringRequest

    object RetryFiltering : HotelsFeedRequest, FilteringRequest

    /**
     * Sole SortingRequest besides ApplySortOrder; it carries no sort order itself.
     */
    object RetrySorting : HotelsFeedRequest, SortingRequest

    data class ApplySortOrder(val sortOrder: HotelOffersSortOrder.Type) : HotelsFeedRequest, SortingRequest
}
