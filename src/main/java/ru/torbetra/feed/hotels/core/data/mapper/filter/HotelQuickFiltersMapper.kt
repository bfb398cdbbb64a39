/*
 * Turns a quick filter selection into one SelectedFilter request entry. A concrete filter entry
 * carries its filter id, its item id and a type string chosen from the domain class of the wrapped
 * filter. A shortcut entry carries only its filter id, with a null item and the fixed shortcut
 * type.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.request.FiltersRequestApiModel
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelQuickFilter

class HotelQuickFiltersMapper @Inject constructor() {

    /**
     * This when has no else branch, so adding a new HotelFilter.Unit subtype will not compile
     * until a matching type string is added here.
     */
    private fun getFilterTypeByFilter(filter: HotelFilter.Unit) = when (filter) {
        is HotelRangeFilter<*> -> "FILTER_TYPE_RANGE"
        is HotelFilter.Buttons.Button -> "FILTER_TYPE_BUTTON"
        is HotelFilter.Options.Option -> "FILTER_TYPE_OPTIONS"
    }

    fun map(quickFilter: HotelQuickFilter): FiltersRequestApiModel.SelectedFilter {
        return when (quickFilter) {
            is HotelQuickFilter.Filter -> FiltersRequestApiModel.SelectedFilter(
                quickFilter.filterId,
                quickFilter.itemId,
                0,
                getFilterTypeByFilter(quickFilter.filter)
            )
            is HotelQuickFilter.Shortcut -> FiltersRequestApiModel.SelectedFilter(
                quickFilter.filterId,
                null,
                0,
                "FILTER_TYPE_SHORTCUT"
            )
        }
    }
}
