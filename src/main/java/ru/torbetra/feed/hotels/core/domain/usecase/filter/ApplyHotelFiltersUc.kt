/*
 * Defines a suspending use case that callers invoke with either a list of hotel filter units or a
 * single unit.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.filter

import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter

interface ApplyHotelFiltersUc {

    suspend operator fun invoke(filters: List<HotelFilter.Unit>)

    suspend operator fun invoke(filter: HotelFilter.Unit)
}
