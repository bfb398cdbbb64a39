/*
 * Marks as checked the buttons that an applied-filter response lists for one button filter. The
 * filter is found by id with the reified findFilterById helper. Each listed item is matched
 * against that filter's own buttons, and each match is folded back into the filters through
 * update.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter.v3.applier

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.hotels.core.data.api.model.response.filter.AppliedFiltersV3ButtonApiModel
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters

@Singleton
internal class HotelButtonFilterApplier @Inject constructor() {

    fun apply(
        staticFilters: HotelFilters,
        appliedFilter: AppliedFiltersV3ButtonApiModel
    ): HotelFilters {
        // An unknown id, or an id that belongs to a filter of another type, returns staticFilters
        // unchanged.
        val originButtons = staticFilters
            .findFilterById<HotelFilter.Buttons>(appliedFilter.id)
            ?: return staticFilters

        // Each step passes the previous result into the next update, so several checked buttons
        // accumulate. Item ids that are absent from the original buttons are skipped, and an empty
        // items list returns staticFilters as is.
        return appliedFilter.items
            .fold(staticFilters) { filters, button ->
                val actualButton = originButtons.buttons
                    .find { it.id.value == button.id }
                    ?: return@fold filters

                filters.update(actualButton.copy(isChecked = true))
            }
    }
}

/**
 * Matches both type and id, so a filter with the right id but another subtype yields null.
 */
inline fun <reified T : HotelFilter<*>> HotelFilters.findFilterById(id: String): T? {
    return allFilters.find { it is T && it.id.value == id } as T?
}
