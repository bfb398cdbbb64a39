/*
 * Rebuilds the quickFilters list of a HotelFilters from API quick-filter entries. Each entry is
 * first matched against the shortcuts and then against the filters found by id, and entries that
 * resolve to neither are dropped.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter.v3

import ru.torbetra.feed.hotels.core.data.api.model.response.filter.QuickFiltersApiModel
import ru.torbetra.feed.hotels.core.domain.model.filter.FilterId
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelQuickFilter

private fun HotelFilters.findFilterQuickFilter(
    apiModel: QuickFiltersApiModel,
): HotelQuickFilter.Filter? {
    val filter = findFilterFromGroup(FilterId(apiModel.id)) ?: return null

    // For Buttons and Options, itemId picks one child, and no match gives null. A Unit filter is
    // used whole whatever itemId holds. Any other filter type produces no quick filter.
    val unit = when (filter) {
        is HotelFilter.Buttons -> {
            filter.buttons.find { it.id.value == apiModel.itemId }
        }
        is HotelFilter.Options -> {
            filter.options.find { it.id.value == apiModel.itemId }
        }
        is HotelFilter.Unit -> filter
        else -> null
    } ?: return null

    return HotelQuickFilter.Filter(
        label = apiModel.name,
        filterId = apiModel.id,
        itemId = apiModel.itemId,
        filter = unit,
    )
}

private fun HotelFilters.findShortcutQuickFilter(
    apiModel: QuickFiltersApiModel,
): HotelQuickFilter.Shortcut? {
    // A shortcut matches only when itemId is empty and state is not the unspecified value. Entries
    // carrying an itemId therefore fall through to the filter lookup.
    val shortcut = shortcuts.find {
        it.id == apiModel.id
            && apiModel.itemId.isEmpty()
            && apiModel.state != "RESPONSE_QUICK_FILTER_UNSPECIFIED"
    } ?: return null

    return HotelQuickFilter.Shortcut(
        label = apiModel.name,
        filterId = apiModel.id,
        shortcut = shortcut
    )
}

internal fun HotelFilters.updateQuickFilters(
    quickFiltersApiModels: List<QuickFiltersApiModel>?,
): HotelFilters {
    // A null input list yields an empty list, so any quick filters already present are replaced
    // rather than kept.
    val quickFilters = quickFiltersApiModels?.mapNotNull { apiModel ->
        findShortcutQuickFilter(apiModel) ?: findFilterQuickFilter(apiModel)
    } ?: emptyList()
    return copy(
        quickFilters = quickFilters
    )
}
