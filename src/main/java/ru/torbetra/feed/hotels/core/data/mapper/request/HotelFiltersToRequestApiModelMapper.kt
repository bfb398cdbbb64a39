/*
 * Turns the set of raw hotel filters into the filters API request. Applied option, range and
 * button filters are sent with only their selected ids or their chosen bounds. Every shortcut is
 * sent with its own applied flag. The ordered selected-filter list is rebuilt from earlier
 * selections and the new changes.
 */
package ru.torbetra.feed.hotels.core.data.mapper.request

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.request.FiltersRequestApiModel
import ru.torbetra.feed.hotels.core.domain.model.filter.RawHotelFilter

class HotelFiltersToRequestApiModelMapper @Inject constructor() {

    /**
     * Merges earlier selections with new changes and numbers them from 0. Example: selected [A
     * order 0, B order 1], both still applied, and changes [C checked, D unchecked] give B order
     * 0, A order 1, C order 2.
     */
    private fun getSelectedFilters(
        rawFilters: Set<RawHotelFilter>,
        selectedFilters: List<FiltersRequestApiModel.SelectedFilter>,
        changes: List<FiltersRequestApiModel.FilterChange>,
    ): List<FiltersRequestApiModel.SelectedFilter> {
        // Unchecked changes are dropped. Duplicates are not removed, so an entry that is both
        // already selected and checked again appears twice.
        val selectedFiltersEdit = selectedFilters.map { origSelectedFilter ->
            //проверяем что раннее выбранный фильтр все еще применен
            val originalId = origSelectedFilter.id
            val originalItemId = origSelectedFilter.itemId
            // The match is by filter id only, not by itemId. Any applied raw filter with the same
            // id keeps every earlier selection of that filter.
            if (rawFilters.any { it.isApplied && it.id == originalId }) {
                Triple(originalId, originalItemId, origSelectedFilter.filterType)
            } else null
        }.filterNotNull().reversed() + changes
            .filter { it.isChecked }
            .map { Triple(it.id, it.itemId, it.filterType) }

        // re-update the order id
        return selectedFiltersEdit.mapIndexed { idx, pair ->
            FiltersRequestApiModel.SelectedFilter(
                id = pair.first,
                itemId = pair.second,
                order = idx,
                filterType = pair.third
            )
        }
    }

    /**
     * Only button ids marked as selected are sent. A button with none selected is sent with an
     * empty list.
     */
    private fun mapButtonFilters(button: RawHotelFilter.Button) = FiltersRequestApiModel.Button(
        id = button.id,
        selectedButtonIds = button.buttonIds.mapNotNull { buttonId ->
            if (buttonId.isSelected) buttonId.id
            else null
        }
    )

    private fun mapOptionFilter(optionFilter: RawHotelFilter.OptionFilter) =
        FiltersRequestApiModel.Option(
            id = optionFilter.id,
            selectedOptionIds = optionFilter.optionIds.mapNotNull { option ->
                if (option.isSelected) option.id
                else null
            }
        )

    /**
     * Both bounds of chosenRange are inclusive and are sent as Floats.
     */
    private fun mapRangeFilter(range: RawHotelFilter.RangeFilter) = FiltersRequestApiModel.Range(
        id = range.id,
        minValue = range.chosenRange.start.toFloat(),
        maxValue = range.chosenRange.endInclusive.toFloat()
    )

    private fun mapShortcut(shortcut: RawHotelFilter.ShortcutFilter) =
        FiltersRequestApiModel.Shortcut(
            id = shortcut.id,
            isApplied = shortcut.isApplied
        )

    /**
     * Callers that omit selectedFilters and changes get an empty selected-filter list and no
     * changes.
     */
    fun map(
        filters: Set<RawHotelFilter>,
        selectedFilters: List<FiltersRequestApiModel.SelectedFilter> = emptyList(),
        changes: List<FiltersRequestApiModel.FilterChange> = emptyList(),
    ): FiltersRequestApiModel {
        // The lazy sequence is filtered again for each of the three lists built from it. Shortcuts
        // below use the full set, so unapplied shortcuts are still sent.
        val filtersAppliedSequence = filters.asSequence().filter { it.isApplied }
        return FiltersRequestApiModel(
            optionFilters = filtersAppliedSequence.filterIsInstance<RawHotelFilter.OptionFilter>()
                .map(::mapOptionFilter)
                .toList(),
            rangeFilters = filtersAppliedSequence.filterIsInstance<RawHotelFilter.RangeFilter>()
                .map(::mapRangeFilter)
                .toList(),
            buttonFilters = filtersAppliedSequence.filterIsInstance<RawHotelFilter.Button>()
                .map(::mapButtonFilters)
                .toList(),
            shortcuts = filters.asSequence()
                .filterIsInstance<RawHotelFilter.ShortcutFilter>()
                .map(::mapShortcut)
                .toList(),
            selectedFilters = getSelectedFilters(filters, selectedFilters, changes),
            changes = changes
        )
    }
}
