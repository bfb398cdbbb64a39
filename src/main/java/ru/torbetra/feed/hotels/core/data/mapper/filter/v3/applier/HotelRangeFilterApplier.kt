/*
 * Writes a received min and max into the range filter that has the same id, choosing the value
 * type by subtype. Money ranges become Double ranges, and distance ranges become Distance values
 * built from Int. For the money filter with id "price", the result also goes through
 * HotelShortcutFilterApplier, so the matching shortcut is marked applied. Unknown ids and
 * non-range filters return staticFilters unchanged.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter.v3.applier

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.hotels.core.data.api.model.response.filter.AppliedFiltersV3RangeApiModel
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilter
import ru.torbetra.feed.solution.foundation.domain.models.Distance

@Singleton
internal class HotelRangeFilterApplier @Inject constructor(
    private val hotelShortcutFilterApplier: HotelShortcutFilterApplier
) {

    fun apply(
        staticFilters: HotelFilters,
        appliedFilter: AppliedFiltersV3RangeApiModel
    ): HotelFilters {
        // Only HotelRangeFilter instances are matched, so a non-range filter that shares the id
        // falls to the else branch.
        val originRanges = staticFilters.allFilters
            .find { it is HotelRangeFilter<*> && it.id.value == appliedFilter.id }

        return when (originRanges) {
            is HotelRangeFilter.Money -> {
                // For example, minValue 1000 and maxValue 5000 give the closed range
                // 1000.0..5000.0.
                val actualFilters = staticFilters
                    .update(
                        originRanges.update(
                            appliedFilter.minValue.toDouble()..
                                appliedFilter.maxValue.toDouble()
                        )
                    )

                // The price range also selects the matching price shortcut
                if (originRanges.id.value == RANGE_FILTER_PRICE_ID) {
                    // Receives the already updated filters, so the shortcut change sits on top of
                    // the new price range rather than on the original set.
                    hotelShortcutFilterApplier.apply(
                        staticFilters = actualFilters,
                        filter = originRanges
                    )
                } else {
                    actualFilters
                }
            }

            is HotelRangeFilter.Distance -> {
                staticFilters.update(
                    originRanges.update(
                        Distance(appliedFilter.minValue.toInt())..Distance(appliedFilter.maxValue.toInt())
                    )
                )
            }

            else -> {
                staticFilters
            }
        }
    }

    private companion object {
        /**
         * Id of the only money range whose update also drives shortcut selection.
         */
        const val RANGE_FILTER_PRICE_ID = "price"
    }
}
