/*
 * Converts the search-feed parameters of a selection response into Feed selection params. The
 * request's four filter lists are flattened into one set of preselected filters, and the sort
 * order is translated by HotelOffersSortOrderTypeMapper.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.request.FiltersRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchFeedParamsApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelSelectionBlock
import ru.torbetra.feed.solution.foundation.domain.models.PreselectedFilter

class HotelSelectionFeedParamsMapper @Inject constructor(
    private val sortOrderTypeMapper: HotelOffersSortOrderTypeMapper,
) {

    fun from(model: SearchFeedParamsApiModel): HotelSelectionBlock.SelectionParams.Feed {
        return HotelSelectionBlock.SelectionParams.Feed(
            preselectedFilters = getFilters(model.filters),
            orderBy = sortOrderTypeMapper.from(model.orderBy),
        )
    }

    /**
     * Range, button, option and shortcut filters are added in that order. Because the result is a
     * Set, entries that compare equal are kept only once, and an empty list adds nothing.
     */
    private fun getFilters(model: FiltersRequestApiModel): Set<PreselectedFilter> = buildSet {
        addAll(
            model.rangeFilters.map {
                // The API's minValue and maxValue become min and max unchanged.
                PreselectedFilter.Hotel.RangeFilter(
                    id = it.id,
                    min = it.minValue,
                    max = it.maxValue,
                )
            }
        )
        addAll(
            model.buttonFilters.map {
                PreselectedFilter.Hotel.ButtonFilter(
                    id = it.id,
                    selectedButtonIds = it.selectedButtonIds,
                )
            }
        )
        addAll(
            model.optionFilters.map {
                PreselectedFilter.Hotel.OptionFilter(
                    id = it.id,
                    selectedOptionIds = it.selectedOptionIds,
                )
            }
        )
        addAll(
            model.shortcuts.map {
                // A shortcut keeps only its id; it carries no selected values.
                PreselectedFilter.Hotel.ShortcutFilter(
                    id = it.id,
                )
            }
        )
    }
}
