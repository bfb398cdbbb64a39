/*
 * Assembles the full static filter set from one v3 response: groups, shortcuts and quick filters.
 * Group entries carry only a type and an id, so mapGroupFilter looks each up in the response's
 * separate range, button and option lists and hands the match to the injected mapper for that
 * kind. mapShortcut runs twice for every shortcut, once for the shortcut list and once inside
 * mapQuickFilters. A failure in a single filter or shortcut is logged, and only that item is
 * dropped; the rest of the response is still mapped.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter.v3

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.hotels.core.data.api.model.response.filter.FilterGroupV3ApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.FilterIdV3ApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.FilterShortcutV3ApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.StaticFilterApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.StaticFiltersV3ResponseApiModel
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilterGroupName
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcuts
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelQuickFilter
import ru.torbetra.feed.hotels.core.log.logSearchOffersError
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

@Singleton
class HotelStaticFiltersV3Mapper @Inject constructor(
    private val rangeFilterMapper: HotelRangeFilterV3Mapper,
    private val buttonFiltersMapper: HotelButtonFiltersV3Mapper,
    private val optionFiltersMapper: HotelOptionFiltersV3Mapper,
) {

    /**
     * Groups that end up null are omitted, and a null shortcuts list is treated as empty.
     */
    fun map(apiModel: StaticFiltersV3ResponseApiModel): HotelFilters {
        return HotelFilters(
            groups = apiModel.groups.mapNotNull { mapGroup(it, apiModel) },
            shortcuts = HotelFilterShortcuts(
                items = apiModel.shortcuts.orEmpty().mapNotNull { mapShortcut(it, apiModel) },
            ),
            quickFilters = mapQuickFilters(apiModel),
        )
    }

    private fun mapGroup(
        apiModel: FilterGroupV3ApiModel,
        filtersApiModel: StaticFiltersV3ResponseApiModel,
    ): HotelFilters.Group? {
        // Each filter is mapped inside runCatching, so an exception from one filter is logged and
        // skips only that filter; if toNonEmptyListOrNull gives null, the early return drops the
        // whole group, name included.
        return HotelFilters.Group(
            filters = apiModel.filters
                .mapNotNull { filter ->
                    runCatching { mapGroupFilter(filter, filtersApiModel) }
                        .onFailure { logSearchOffersError(error = it, message = "Error mapping group filter: $filter") }
                        .getOrNull()
                }
                .toNonEmptyListOrNull() ?: return null,
            name = HotelFilterGroupName(apiModel.name),
        )
    }

    private fun mapGroupFilter(
        apiModel: FilterGroupV3ApiModel.Filter,
        filtersApiModel: StaticFiltersV3ResponseApiModel,
    ): HotelFilter<*>? {
        // An id with no match in the list for its type yields null without logging, while an
        // unrecognised type string is logged; FILTER_TYPE_UNKNOWN is dropped silently.
        return when (apiModel.type) {
            "FILTER_TYPE_RANGE" -> {
                filtersApiModel.rangeFilters.findById(apiModel.id)?.let(rangeFilterMapper::map)
            }
            "FILTER_TYPE_BUTTON" -> {
                filtersApiModel.buttonFilters.findById(apiModel.id)?.let(buttonFiltersMapper::map)
            }
            "FILTER_TYPE_OPTIONS" -> {
                filtersApiModel.optionFilters.findById(apiModel.id)?.let(optionFiltersMapper::map)
            }
            "FILTER_TYPE_UNKNOWN" -> {
                null
            }
            else -> {
                logSearchOffersError(message = "Error mapping group filter because type is unknown: ${apiModel.type}; filter id: ${apiModel.id}")
                null
            }
        }
    }

    /**
     * Compares ids with equals and returns the first match, so when two entries share an id only
     * the earlier one is used.
     */
    private fun <F : StaticFilterApiModel> Collection<F>.findById(id: FilterIdV3ApiModel): F? = firstOrNull { it.id == id }

    /**
     * The sequence maps each shortcut lazily in one pass; shortcuts that map to null are left out,
     * so quick filters follow the shortcut order minus the failed or unsupported ones.
     */
    private fun mapQuickFilters(apiModel: StaticFiltersV3ResponseApiModel): List<HotelQuickFilter> {
        return apiModel.shortcuts.orEmpty()
            .asSequence()
            .map { shortcut -> mapShortcut(shortcut, apiModel) }
            .map { shortcut -> shortcut?.let { HotelQuickFilter.Shortcut(it.displayedName, it.id, it) } }
            .filterNotNull()
            .toList()
    }

    private fun mapShortcut(
        shortcutApiModel: FilterShortcutV3ApiModel,
        filtersApiModel: StaticFiltersV3ResponseApiModel,
    ): HotelFilterShortcut? = runCatching {
        // A button needs only the shortcut's own fields; a modal needs an entry in shortcutGroups
        // with the same id and a non-null groups list, otherwise it maps to null, as does any
        // other type.
        when (shortcutApiModel.type) {
            "SHORTCUT_TYPE_BUTTON" ->
                HotelFilterShortcut.Button(
                    id = shortcutApiModel.id,
                    name = shortcutApiModel.name,
                    displayedName = shortcutApiModel.displayedName,
                    isEnabled = shortcutApiModel.isEnabled,
                    isChecked = shortcutApiModel.isChecked,
                    hint = shortcutApiModel.hint,
                )
            "SHORTCUT_TYPE_MODAL" ->
                filtersApiModel.shortcutGroups
                    ?.find { it.id == shortcutApiModel.id }
                    ?.let { shortcutGroupsApiModel ->
                        shortcutGroupsApiModel.groups?.let { groups ->
                            HotelFilterShortcut.MultiChoice(
                                id = shortcutApiModel.id,
                                name = shortcutApiModel.name,
                                displayedName = shortcutApiModel.displayedName,
                                isEnabled = shortcutApiModel.isEnabled,
                                isChecked = shortcutApiModel.isChecked,
                                hint = shortcutApiModel.hint,
                                filterGroupNames = groups.map { HotelFilterGroupName(it.name) },
                            )
                        }
                    }
            else -> null
        }
    }.onFailure { logSearchOffersError(error = it, message = "Error mapping shortcut: $shortcutApiModel") }.getOrNull()
}
