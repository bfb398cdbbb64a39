/*
 * Assembles the domain filter set from one filters response: groups, shortcuts and quick filters.
 * Each group entry names a filter by id and type. The id is looked up in the response's range,
 * button or options collection and passed to the matching sub-mapper. Filters and groups that
 * throw or come out empty are dropped, so they do not fail the whole response. Shortcuts are
 * mapped once for HotelFilterShortcuts and again in mapQuickFilters, and every mapping error is
 * logged and swallowed.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.filter.FilterApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.FilterShortcutApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.FiltersApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.FiltersGroupApiModel
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilterGroupName
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcuts
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelQuickFilter
import ru.torbetra.feed.hotels.core.log.logSearchOffersError
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

class HotelFiltersMapper @Inject constructor(
    private val rangeFilterMapper: HotelRangeFilterMapper,
    private val buttonFiltersMapper: HotelButtonFiltersMapper,
    private val optionFiltersMapper: HotelOptionFiltersMapper,
) {

    /**
     * Groups keep their response order. A null shortcuts list gives empty shortcuts and empty
     * quick filters.
     */
    fun map(apiModel: FiltersApiModel): HotelFilters {
        return HotelFilters(
            groups = apiModel.groups.mapNotNull { group -> mapGroup(group, apiModel) },
            shortcuts = HotelFilterShortcuts(options = apiModel.shortcuts.orEmpty().mapNotNull { shortcut -> mapShortcut(shortcut, apiModel) }),
            quickFilters = mapQuickFilters(apiModel),
        )
    }

    /**
     * A group whose filters all throw or resolve to null returns null and is removed from the
     * result.
     */
    private fun mapGroup(group: FiltersGroupApiModel, apiModel: FiltersApiModel): HotelFilters.Group? {
        val filters = group.filters.mapNotNull { filter ->
            runCatching { mapGroupFilter(filter, apiModel) }
                .onFailure { logSearchOffersError(it, "Error mapping group filter: $filter") }
                .getOrNull()
        }.toNonEmptyListOrNull() ?: return null

        return HotelFilters.Group(name = HotelFilterGroupName(group.name), filters = filters)
    }

    /**
     * Returns null when the id is absent from the typed collection, when the sub-mapper returns
     * null, or for an unsupported type. Exceptions propagate to mapGroup, which logs them.
     */
    private fun mapGroupFilter(filter: FiltersGroupApiModel.Filter, apiModel: FiltersApiModel): HotelFilter<*>? {
        return when(filter.type) {
            "FILTER_TYPE_RANGE" -> {
                apiModel.rangeFilters.findById(filter.id)
                    ?.let(rangeFilterMapper::map)
            }
            "FILTER_TYPE_BUTTON" -> apiModel.buttonFilters.findById(filter.id)
                ?.let(buttonFiltersMapper::map)
            "FILTER_TYPE_OPTIONS" -> apiModel.optionFilters.findById(filter.id)
                ?.let(optionFiltersMapper::map)
            // An explicitly unknown type is skipped without logging
            "FILTER_TYPE_UNKNOWN" -> null
            else -> {
                // Any other type string is logged together with the filter id, then skipped in the
                // same way as the unknown type.
                logSearchOffersError("Error mapping group filter because type is unknown: ${filter.type}; filter id: ${filter.id}")
                null
            }
        }
    }

    /**
     * Returns the first element whose id matches, so a duplicated id resolves to the earliest
     * entry. Returns null when there is no match.
     */
    private fun <F : FilterApiModel> Collection<F>.findById(id: String): F? {
        return find { it.id == id }
    }

    /**
     * Calls mapShortcut again instead of reusing the list built in map. Both button and modal
     * shortcuts become quick filters whose id and filterId are each the shortcut id, with
     * displayedName as the label.
     */
    private fun mapQuickFilters(apiModel: FiltersApiModel): List<HotelQuickFilter> {
        return apiModel.shortcuts
            ?.mapNotNull { mapShortcut(it, apiModel) }
            ?.mapNotNull { shortcut ->
                HotelQuickFilter.Shortcut(
                    name = shortcut.displayedName,
                    id = shortcut.id,
                    filterId = shortcut.id
                )
            }
            .orEmpty()
    }

    /**
     * Button shortcuts map field for field. Modal shortcuts also need a shortcutGroups entry with
     * the same id, whose groups become the filter group names. Without that entry, the inner
     * return null exits mapShortcut directly, because runCatching is inline, and nothing is
     * logged. Unknown types give null. Thrown exceptions are logged and become null.
     */
    private fun mapShortcut(shortcutApiModel: FilterShortcutApiModel, filtersApiModel: FiltersApiModel): HotelFilterShortcut? {
        return runCatching {
            when (shortcutApiModel.type) {
                "SHORTCUT_TYPE_BUTTON" ->
                    HotelFilterShortcut.Button(
                        id = shortcutApiModel.id,
                        name = shortcutApiModel.name,
                        displayedName = shortcutApiModel.displayedName,
                        isEnabled = shortcutApiModel.isEnabled,
                        isChecked = shortcutApiModel.isChecked,
                        logEvent = shortcutApiModel.hint
                    )
                "SHORTCUT_TYPE_MODAL" ->
                    HotelFilterShortcut.MultiChoice(
                        id = shortcutApiModel.id,
                        name = shortcutApiModel.name,
                        displayedName = shortcutApiModel.displayedName,
                        isEnabled = shortcutApiModel.isEnabled,
                        isChecked = shortcutApiModel.isChecked,
                        logEvent = shortcutApiModel.hint,
                        filterGroupNames = filtersApiModel.shortcutGroups
                            ?.find { it.id == shortcutApiModel.id }
                            ?.groups
                            ?.map { HotelFilterGroupName(it.name) }
                            ?: return null
                    )
                else -> null
            }
        }
        .onFailure { logSearchOffersError(it, "Error mapping shortcut: $shortcutApiModel") }
        .getOrNull()
    }
}
