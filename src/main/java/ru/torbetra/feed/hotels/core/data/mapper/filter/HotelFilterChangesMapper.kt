/*
 * Converts a filter change into its request model by unwrapping the id wrappers. itemId stays null
 * when the change has none, and the filter type and checked state pass through unchanged.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.request.FiltersRequestApiModel
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters

class HotelFilterChangesMapper @Inject constructor() {

    fun map(change: HotelFilters.FilterChange): FiltersRequestApiModel.FilterChange {
        return FiltersRequestApiModel.FilterChange(
            id = change.filterId.value,
            itemId = change.itemId?.value,
            filterType = change.filterType,
            isChecked = change.isChecked,
        )
    }
}
