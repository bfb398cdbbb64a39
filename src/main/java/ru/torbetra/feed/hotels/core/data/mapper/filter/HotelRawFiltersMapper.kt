/*
 * Reduces domain filters and filter shortcuts to RawHotelFilter values that keep only ids, applied
 * flags and, for ranges, the chosen range as floats. getRawFilter picks a raw variant for each
 * filter class. The two map overloads collect the results into sets, so raw entries that compare
 * equal collapse into one.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.RawHotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcuts
import ru.torbetra.foundation.models.collections.list.map

class HotelRawFiltersMapper @Inject constructor() {

    /**
     * This when is exhaustive without else, so each new filter subclass needs its own branch here.
     */
    private fun getRawFilter(filter: HotelFilter<*>): RawHotelFilter = when (filter) {
        is HotelFilter.Buttons -> {
            RawHotelFilter.Button(
                id = filter.id,
                isApplied = filter.isApplied,
                buttons = filter.buttons.map {
                    RawHotelFilter.Unit(
                        id = it.id,
                        isApplied = it.isChecked
                    )
                }
            )
        }
        is HotelRangeFilter.Distance -> {
            RawHotelFilter.RangeFilter(
                id = filter.id,
                isApplied = filter.isApplied,
                chosenRange = filter.chosenRange.run { start.value.toFloat()..endInclusive.value.toFloat() }
            )
        }
        is HotelRangeFilter.Money -> {
            RawHotelFilter.RangeFilter(
                id = filter.id,
                isApplied = filter.isApplied,
                chosenRange = filter.chosenRange.run { start.toFloat()..endInclusive.toFloat() }
            )
        }
        is HotelFilter.Options -> {
            RawHotelFilter.OptionFilter(
                id = filter.id,
                isApplied = filter.isApplied,
                buttons = filter.options.map {
                    RawHotelFilter.Unit(
                        id = it.id,
                        isApplied = it.isChecked
                    )
                }
            )
        }
    }

    /**
     * A null HotelFilters argument, or null allFilters, yields an empty set instead of null.
     */
    fun map(hotelFilters: HotelFilters?): Set<RawHotelFilter> {
        return hotelFilters?.allFilters?.mapTo(mutableSetOf()) { getRawFilter(it) } ?: emptySet()
    }

    fun map(
        shortcuts: HotelFilterShortcuts,
        shortcut: HotelFilterShortcut? = null,
    ): Set<RawHotelFilter.ShortcutFilter> {
        // When no shortcut is passed, the default null id is forwarded to
        // getActiveShortcutsExclude.
        return shortcuts.getActiveShortcutsExclude(shortcut?.id)
            .map {
                RawHotelFilter.ShortcutFilter(
                    id = it.id,
                    isApplied = it.isApplied
                )
            }
            .toSet()
    }
}
