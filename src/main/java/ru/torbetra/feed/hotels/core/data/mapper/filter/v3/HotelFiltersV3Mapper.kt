/*
 * Merges the static filter set with the per-request applied-filter state and quick filters from
 * the response. Each applied entry goes to one of four appliers, folded in list order, so each
 * applier receives the result of the previous one. Quick filters are resolved last, against the
 * fully applied filters. They are attached only when at least one applied entry is present: with a
 * null or empty applied list, the static filters are returned unchanged.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter.v3

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.AppliedFiltersV3ApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.QuickFiltersApiModel
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.applier.HotelButtonFilterApplier
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.applier.HotelOptionFilterApplier
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.applier.HotelRangeFilterApplier
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.applier.HotelShortcutFilterApplier
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters

@Singleton
internal class HotelFiltersV3Mapper @Inject constructor(
    private val optionFilterApplier: HotelOptionFilterApplier,
    private val rangeFilterApplier: HotelRangeFilterApplier,
    private val buttonFilterApplier: HotelButtonFilterApplier,
    private val shortcutFilterApplier: HotelShortcutFilterApplier,
) {
    fun map(
        staticFilters: HotelFilters?,
        appliedFilters: List<AppliedFiltersV3ApiModel>?,
        quickFilters: List<QuickFiltersApiModel>?,
    ): HotelFilters? {
        val compatibilityFilters = if (appliedFilters.isNullOrEmpty()) {
            staticFilters
        } else {
            // A null staticFilters gives null whatever the applied and quick filters contain.
            staticFilters?.let { filters ->
                appliedFilters.fold(filters) { filter, applied ->
                    when {
                        // The branches are checked in order, so an entry carrying both option and
                        // range is applied only as an option.
                        applied.option != null -> optionFilterApplier.apply(
                            staticFilters = filter,
                            appliedFilter = applied.option!!
                        )
                        applied.range != null -> rangeFilterApplier.apply(
                            staticFilters = filter,
                            appliedFilter = applied.range!!
                        )
                        applied.button != null -> buttonFilterApplier.apply(
                            staticFilters = filter,
                            appliedFilter = applied.button!!
                        )
                        applied.shortcut != null -> shortcutFilterApplier.apply(
                            staticFilters = filter,
                            shortcut = applied.shortcut!!
                        )
                        else -> filter
                    }
                }.updateQuickFilters(quickFilters)
            }
        }

        return compatibilityFilters
    }
}
