/*
 * Holds what a hotel search sends: params, selected filters, incremental filter changes, quick
 * filters and sort order. The companion builds the initial value from search params alone.
 */
package ru.torbetra.feed.hotels.core.domain.model

import ru.torbetra.feed.hotels.core.data.api.model.request.FiltersRequestApiModel
import ru.torbetra.feed.hotels.core.domain.model.filter.RawHotelFilter
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder

data class HotelsFeedSearchRequest(
    val params: HotelsSearchParams,
    val filters: Set<RawHotelFilter>,
    val filterChanges: List<FiltersRequestApiModel.FilterChange>,
    val quickFilters: List<FiltersRequestApiModel.SelectedFilter>,
    val orderBy: HotelOffersSortOrder.Type,
) {

    companion object {

        /**
         * Filters start as the params' preselected ones, quick filters start empty, and the sort
         * order falls back to the default when params carry none. filterChanges is empty unless
         * the caller passes changes it has already computed.
         */
        fun from(
            params: HotelsSearchParams,
            filterChanges: List<FiltersRequestApiModel.FilterChange> = emptyList()
        ): HotelsFeedSearchRequest =
            HotelsFeedSearchRequest(
                params = params,
                filters = params.preselectedFilters,
                filterChanges = filterChanges,
                quickFilters = emptyList(),
                orderBy = params.orderBy ?: HotelOffersSortOrder.default
            )
    }
}
