/*
 * Turns a tapped filter shortcut into one ApplyShortcuts request and hands it to the injected
 * applyShortcuts callback. It reads the current filters state once, builds shortcut, full-filter
 * and quick-filter lists with the two mappers, then sends them together. It does nothing unless
 * loaded filters are already available.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.shortcut

import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelQuickFiltersMapper
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelRawFiltersMapper
import ru.torbetra.feed.hotels.core.domain.getOrNull
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedRequest
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.filter.RawHotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut
import ru.torbetra.foundation.utils.Either

internal class ApplyHotelFilterShortcutsUcImpl(
    private val filtersState: StateFlow<Either<Either<HotelFilters, HotelsFeedError>, Unit>>,
    private val applyShortcuts: suspend (HotelsFeedRequest.ApplyShortcuts) -> Unit,
    private val rawFiltersMapper: HotelRawFiltersMapper,
    private val quickFiltersMapper: HotelQuickFiltersMapper
) : ApplyHotelFilterShortcutsUc {

    override suspend operator fun invoke(shortcut: HotelFilterShortcut) {
        // Takes a snapshot of the StateFlow without waiting; if getOrNull yields no HotelFilters,
        // the tap is dropped and no request is sent.
        val hotelFilters = filtersState.value.getOrNull() ?: return
        val shortcutFilter = RawHotelFilter.ShortcutFilter(shortcut.id, shortcut.isApplied)
        // The tapped shortcut's filter is appended last, after whatever the mapper derives from
        // the existing shortcuts given this shortcut.
        val rawShortcutFilters = rawFiltersMapper.map(hotelFilters.shortcuts, shortcut) + listOf(shortcutFilter)
        val filters = rawFiltersMapper.map(hotelFilters)
        // Quick filters are converted one by one, keeping their order.
        val quickFilters = hotelFilters.quickFilters.map(quickFiltersMapper::map)
        // The tapped filter is passed both on its own and inside the shortcut list.
        applyShortcuts(
            HotelsFeedRequest.ApplyShortcuts(shortcutFilter, rawShortcutFilters, filters, quickFilters)
        )
    }
}
