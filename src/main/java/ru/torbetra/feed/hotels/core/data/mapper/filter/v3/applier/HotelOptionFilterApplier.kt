/*
 * Marks as checked the options that an applied-filter response lists for one options filter. It
 * follows the same path as the button applier: a lookup through findFilterById, then a fold
 * through update.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter.v3.applier

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.hotels.core.data.api.model.response.filter.AppliedFiltersV3OptionApiModel
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters

@Singleton
internal class HotelOptionFilterApplier @Inject constructor() {

    fun apply(
        staticFilters: HotelFilters,
        appliedFilter: AppliedFiltersV3OptionApiModel
    ): HotelFilters {
        // Without an options filter of this id, the input comes back untouched.
        val originOptions = staticFilters
            .findFilterById<HotelFilter.Options>(appliedFilter.id)
            ?: return staticFilters

        // Each response item id is matched against an option's id value, always taken from the
        // original options. Unmatched items leave the accumulated filters as they are.
        return appliedFilter.items
            .fold(staticFilters) { filters, option ->
                val actualButton = originOptions.options
                    .find { it.id.value == option.id }
                    ?: return@fold filters

                filters.update(actualButton.copy(isChecked = true))
            }
    }
}
