/*
 * Holds hotel filter state: named groups of filters plus shortcuts and quick filters, with the
 * groups exposed as a List<Group> by delegation. Filters are never changed in place. update()
 * rebuilds every group, replaces each filter whose id matches a unit's parentId by calling that
 * filter's updateUnit, and returns a copy. The buildReset methods work the other way: they produce
 * the units that would return filters to an unchecked, default or full-range state, as a
 * List<HotelFilter.Unit> that update(filterUnits) accepts. Derived views such as the applied
 * filters are lazy and computed once per instance, which holds because updates always return new
 * instances.
 */
package ru.torbetra.feed.hotels.core.domain.model.filter

import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcuts
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelQuickFilter
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.map

/**
 * A null receiver yields the shared EMPTY instance rather than a new object.
 */
fun HotelFilters?.orEmpty(): HotelFilters {
    return this ?: HotelFilters.EMPTY
}

/**
 * As a data class, equals, hashCode and copy cover only shortcuts, groups and quickFilters. The
 * body property filtersChanges is left out, so every copy starts with an empty change list.
 * Indexing, size and iteration go straight to groups.
 */
data class HotelFilters(
    val shortcuts: HotelFilterShortcuts = HotelFilterShortcuts.EMPTY,
    private val groups: List<Group>,
    val quickFilters: List<HotelQuickFilter> = emptyList(),
) : List<HotelFilters.Group> by groups {
    /**
     * Builds from groups alone; shortcuts and quickFilters take their defaults.
     */
    constructor(vararg group: Group) : this(groups = group.toList())

    companion object {
        val EMPTY = HotelFilters(groups = emptyList())
    }

    /**
     * One recorded edit, tagged with a type string naming the kind of unit that caused it.
     */
    data class FilterChange(
        val filterId: FilterId,
        val itemId: BaseFilterId? = null,
        val isChecked: Boolean,
        val filterType: String,
    )

    // Filled by update() when it is called with withChanges = true.
    val filtersChanges: MutableList<FilterChange> = mutableListOf()

    data class Group(
        val name: HotelFilterGroupName,
        val filters: NonEmptyList<HotelFilter<*>>,
    ) {
        /**
         * Linear scan: if two filters share an id the first one wins, and null means none in this
         * group.
         */
        fun get(id: FilterId): HotelFilter<*>? = filters.firstOrNull { it.id == id }
    }

    val allFilters by lazy { groups.flatMap { it.filters } }
    /**
     * Both lazy values are built once per instance in group order.
     */
    val appliedFilters by lazy { groups.flatMap { group -> group.filters.filter { it.isApplied() } } }
    /**
     * Holds the ids of the applied filters. This value and hasAppliedFilters are computed without
     * locking (LazyThreadSafetyMode.NONE).
     */
    val appliedGroupIds by lazy(LazyThreadSafetyMode.NONE) { appliedFilters.map { it.id }.toSet() }
    val hasAppliedFilters by lazy(LazyThreadSafetyMode.NONE) { appliedFilters.isNotEmpty() }

    /**
     * Groups are searched in order, and the first match across all groups is returned.
     */
    fun findFilterFromGroup(filterId: FilterId): HotelFilter<*>? = groups.firstNotNullOfOrNull { it.get(filterId) }
    /**
     * The result follows the order of groupNames: unknown names are skipped, a repeated name adds
     * its group again, and only the first group with a given name is taken. The new instance has
     * default shortcuts and no quick filters.
     */
    fun getFiltersByGroupNames(groupNames: List<HotelFilterGroupName>): HotelFilters {
        val foundGroups = groupNames.mapNotNull { groupName ->
            groups.find { it.name == groupName }
        }
        return HotelFilters(groups = foundGroups)
    }

    /**
     * Rebuilds every group and replaces only the filters whose id equals filterUnit.parentId,
     * delegating to that filter's own updateUnit. If the filter is of a different kind from the
     * unit, the as? cast gives null and the elvis at the end keeps the old filter, though the
     * change is still recorded. Example: a Button whose parentId is X yields one
     * FILTER_TYPE_BUTTON change and a new Buttons filter for X; every other filter passes through
     * unchanged.
     */
    fun update(filterUnit: HotelFilter.Unit, withChanges: Boolean = false): HotelFilters {
        // Collected on every call but attached to the result only when withChanges is true; this
        // local shadows the property.
        val filtersChanges = mutableListOf<FilterChange>()
        val updatedGroups = groups.map {
            it.copy(filters = it.filters.map { filter ->
                if (filter.id != filterUnit.parentId) return@map filter
                when (filterUnit) {
                    is HotelFilter.Buttons.Button -> {
                        filtersChanges += FilterChange(
                            filterId = filterUnit.parentId,
                            itemId = filterUnit.id,
                            isChecked = filterUnit.isChecked,
                            filterType = "FILTER_TYPE_BUTTON",
                        )
                        (filter as? HotelFilter.Buttons)?.updateUnit(filterUnit)
                    }

                    is HotelFilter.Options.Option -> {
                        filtersChanges += FilterChange(
                            filterId = filterUnit.parentId,
                            itemId = filterUnit.id,
                            isChecked = filterUnit.isChecked,
                            filterType = "FILTER_TYPE_OPTIONS",
                        )
                        (filter as? HotelFilter.Options)?.updateUnit(filterUnit)
                    }

                    is HotelRangeFilter<*> -> {
                        // Range changes carry no itemId, and isChecked says whether the unit's new
                        // range differs from the full available range.
                        filtersChanges += FilterChange(
                            filterId = filterUnit.parentId,
                            isChecked = filterUnit.isApplied(),
                            filterType = "FILTER_TYPE_RANGE",
                        )
                        // The inner when narrows the unit to Money or Distance, so each updateUnit
                        // receives its own concrete type.
                        when (filterUnit) {
                            is HotelRangeFilter.Money -> (filter as? HotelRangeFilter.Money)?.updateUnit(
                                filterUnit
                            )

                            is HotelRangeFilter.Distance -> (filter as? HotelRangeFilter.Distance)?.updateUnit(
                                filterUnit
                            )
                        }
                    }
                } ?: filter
            })
        }
        // Quick filters that are not applied are dropped on every update, whatever unit was given.
        // For example, three quick filters with one applied leave one.
        val newQuickFilters = quickFilters.filter { it.isApplied }
        // copy starts filtersChanges empty, so changes from earlier updates are never carried
        // over; only this call's changes are added.
        return copy(
            groups = updatedGroups,
            quickFilters = newQuickFilters,
        ).also {
            if (withChanges) {
                it.filtersChanges.addAll(filtersChanges)
            }
        }
    }

    /**
     * Batch form: for each filter, the units whose parentId matches its id are folded over it in
     * list order, so a later unit for the same filter sees the result of the earlier one. Units
     * that match no filter are ignored and not recorded. Example: units [b1, b2] both for filter X
     * give two FILTER_TYPE_BUTTON changes, and X is updated first by b1, then by b2.
     */
    fun update(filterUnits: List<HotelFilter.Unit>, withChanges: Boolean = false): HotelFilters {
        val filtersChanges = mutableListOf<FilterChange>()
        val updatedGroups = groups.map {
            it.copy(
                filters = it.filters.map { filter ->
                    filterUnits
                        .filter { it.parentId == filter.id }
                        .fold(initial = filter) { state, unit ->
                            when (unit) {
                                is HotelFilter.Buttons.Button -> {
                                    filtersChanges += FilterChange(
                                        filterId = unit.parentId,
                                        itemId = unit.id,
                                        isChecked = unit.isChecked,
                                        filterType = "FILTER_TYPE_BUTTON",
                                    )
                                    (state as? HotelFilter.Buttons)?.updateUnit(unit)
                                }

                                is HotelFilter.Options.Option -> {
                                    filtersChanges += FilterChange(
                                        filterId = unit.parentId,
                                        itemId = unit.id,
                                        isChecked = unit.isChecked,
                                        filterType = "FILTER_TYPE_OPTIONS",
                                    )
                                    (state as? HotelFilter.Options)?.updateUnit(unit)
                                }

                                is HotelRangeFilter.Money -> {
                                    // Unlike the single-unit update, Money and Distance are
                                    // matched here directly, each with its own cast on the
                                    // accumulated state.
                                    filtersChanges += FilterChange(
                                        filterId = unit.parentId,
                                        isChecked = unit.isApplied(),
                                        filterType = "FILTER_TYPE_RANGE",
                                    )
                                    (state as? HotelRangeFilter.Money)?.updateUnit(unit)
                                }

                                is HotelRangeFilter.Distance -> {
                                    filtersChanges += FilterChange(
                                        filterId = unit.parentId,
                                        isChecked = unit.isApplied(),
                                        filterType = "FILTER_TYPE_RANGE",
                                    )
                                    (state as? HotelRangeFilter.Distance)?.updateUnit(unit)
                                }
                            } ?: state
                        }
                })
        }
        // Same quick-filter pruning and change attachment as the single-unit update.
        val newQuickFilters = quickFilters.filter { it.isApplied }
        return copy(
            groups = updatedGroups,
            quickFilters = newQuickFilters,
        ).also {
            if (withChanges) {
                it.filtersChanges.addAll(filtersChanges)
            }
        }
    }

    /**
     * Returns the units that undo one quick filter; an unknown filterId gives an empty list. Only
     * the filter named by quickFilter.filterId is touched.
     */
    fun buildResetFiltersByQuickFilters(quickFilter: HotelQuickFilter.Filter): List<HotelFilter.Unit> {
        val filter = findFilterFromGroup(FilterId(quickFilter.filterId)) ?: return emptyList()
        return buildList {
            when (filter) {
                is HotelFilter.Buttons -> {
                    // Picks the button whose id string equals itemId and emits an unchecked copy.
                    // The copy is emitted even if the button was already unchecked, and nothing is
                    // emitted when no id matches.
                    filter.buttons.find { it.id.value == quickFilter.itemId }
                        ?.update(isChecked = false)
                        ?.let { add(it) }
                }

                is HotelFilter.Options -> handleOptions(filter, quickFilter.itemId)
                is HotelRangeFilter.Money -> {
                    // An applied range is reset by setting its chosen range to the full available
                    // range, which makes isApplied false. For example, available 0..50000 with
                    // chosen 5000..20000 becomes 0..50000.
                    if (filter.isApplied()) {
                        add(filter.update(filter.availableRange))
                    }
                }

                is HotelRangeFilter.Distance -> {
                    if (filter.isApplied()) {
                        add(filter.update(filter.availableRange))
                    }
                }
            }
        }
    }


    /**
     * Resets every filter in the named groups: checked buttons are unchecked, options go through
     * the group-level handleOptions, and applied ranges return to the full available range. Unlike
     * the quick-filter variant, a unit is emitted only where state actually changes.
     */
    fun buildResetFiltersByGroupNames(groupNames: List<HotelFilterGroupName>): List<HotelFilter.Unit> {
        // This local shadows the groups property and holds a HotelFilters built from the requested
        // groups only.
        val groups = getFiltersByGroupNames(groupNames)
        return buildList {
            groups.allFilters.forEach { filter ->
                when (filter) {
                    is HotelFilter.Buttons -> {
                        filter.buttons.filter { it.isChecked }.map { it.update(isChecked = false) }
                            .let { addAll(it) }
                    }

                    is HotelFilter.Options -> handleOptions(filter)
                    is HotelRangeFilter.Money -> {
                        if (filter.isApplied()) {
                            add(filter.update(filter.availableRange))
                        }
                    }

                    is HotelRangeFilter.Distance -> {
                        if (filter.isApplied()) {
                            add(filter.update(filter.availableRange))
                        }
                    }
                }
            }
        }
    }

    /**
     * SINGLE ignores itemId and restores the default: each checked non-default option is
     * unchecked, and the default is checked if it was not. Example: a (default, unchecked) and b
     * (checked) give [b unchecked, a checked]. With no defaultOption, every checked option is
     * unchecked and none is checked.
     */
    private fun MutableList<HotelFilter.Unit>.handleOptions(
        filter: HotelFilter.Options,
        itemId: String?,
    ) {
        when (filter.selectionType) {
            HotelFilter.Options.SelectionType.SINGLE -> {
                val defaultItem = filter.defaultOption
                filter.options.forEach { option ->
                    if (option.isChecked && option.id != defaultItem?.id) {
                        add(option.update(isChecked = false))
                    } else if (option.isChecked.not() && option.id == defaultItem?.id) {
                        add(option.update(isChecked = true))
                    }
                }
            }

            // MULTI unchecks only the checked options whose id string equals itemId.
            HotelFilter.Options.SelectionType.MULTI -> {
                filter.options
                    .filter { it.isChecked && it.id.value == itemId }
                    .map { it.update(isChecked = false) }
                    .let(::addAll)
            }
        }
    }

    /**
     * Same as the item-level variant for SINGLE, but for MULTI every checked option is unchecked.
     */
    private fun MutableList<HotelFilter.Unit>.handleOptions(filter: HotelFilter.Options) {
        when (filter.selectionType) {
            HotelFilter.Options.SelectionType.SINGLE -> {
                val defaultItem = filter.defaultOption
                filter.options.forEach { option ->
                    if (option.isChecked && option.id != defaultItem?.id) {
                        add(option.update(isChecked = false))
                    } else if (option.isChecked.not() && option.id == defaultItem?.id) {
                        add(option.update(isChecked = true))
                    }
                }
            }

            HotelFilter.Options.SelectionType.MULTI -> {
                filter.options
                    .filter { it.isChecked }
                    .map { it.update(isChecked = false) }
                    .let(::addAll)
            }
        }
    }
}
