/*
 * Marks shortcuts as applied inside HotelFilters and returns a copy whose shortcut list is rebuilt
 * in full. One overload handles a shortcut named directly in the response and touches Button and
 * MultiChoice shortcuts with that id. The other overload is called by the range applier for a
 * money filter and touches only MultiChoice shortcuts whose id equals the filter id. Non-matching
 * shortcuts are kept as they are, and neither overload sets a shortcut back to unapplied.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter.v3.applier

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.hotels.core.data.api.model.response.filter.AppliedFiltersV3ShortcutApiModel
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcuts

@Singleton
internal class HotelShortcutFilterApplier @Inject constructor() {

    fun apply(
        staticFilters: HotelFilters,
        shortcut: AppliedFiltersV3ShortcutApiModel
    ): HotelFilters {
        // Two type checks are needed because copy is called on the smart-cast subtype. A shortcut
        // of any other subtype with the same id stays unchanged.
        val actualShortcuts = staticFilters.shortcuts.map { currentShortcut ->
            when {
                currentShortcut.id == shortcut.id && currentShortcut is HotelFilterShortcut.Button ->
                    currentShortcut.copy(isApplied = true)

                currentShortcut.id == shortcut.id && currentShortcut is HotelFilterShortcut.MultiChoice ->
                    currentShortcut.copy(isApplied = true)

                else -> currentShortcut
            }
        }

        return staticFilters.copy(
            shortcuts = HotelFilterShortcuts(actualShortcuts)
        )
    }

    fun apply(
        staticFilters: HotelFilters,
        filter: HotelRangeFilter.Money
    ): HotelFilters {
        // Compares the shortcut id with the filter id's value. For example, a MultiChoice shortcut
        // with id "price" matches the price money filter.
        val actualShortcuts = staticFilters.shortcuts.map { currentShortcut ->
            val shortcut = (currentShortcut as? HotelFilterShortcut.MultiChoice)
                ?.takeIf { it.id == filter.id.value }
                ?.copy(isApplied = true)
                ?: currentShortcut

            shortcut
        }

        // All other parts of HotelFilters are carried over unchanged by copy.
        return staticFilters.copy(
            shortcuts = HotelFilterShortcuts(actualShortcuts)
        )
    }
}
