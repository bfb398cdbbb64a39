/*
 * Exposes the hotel filter state and the filter use cases through HotelsFeedCoreFiltersApi; every
 * member is injected through the constructor and none is computed here.
 */
package ru.torbetra.feed.hotels.core.di

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ApplyHotelFiltersUc
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ResetHotelsFiltersUc
import ru.torbetra.feed.hotels.core.domain.usecase.filter.RetryHotelsFilteringUc
import ru.torbetra.feed.hotels.core.domain.usecase.shortcut.ApplyHotelFilterShortcutsUc
import ru.torbetra.foundation.utils.Either

/**
 * Each override returns the object injected for it, so callers share the graph's instances. The
 * state flow's outer Either holds either an inner filters-or-error Either or Unit.
 */
class HotelsFeedCoreFiltersApiImpl @Inject constructor(
    override val filtersStateFlow: StateFlow<Either<Either<HotelFilters, HotelsFeedError>, Unit>>,
    override val applyFiltersUc: ApplyHotelFiltersUc,
    override val resetFiltersUc: ResetHotelsFiltersUc,
    override val retryFilteringUc: RetryHotelsFilteringUc,
    override val applyShortcutsUc: ApplyHotelFilterShortcutsUc,
) : HotelsFeedCoreFiltersApi
