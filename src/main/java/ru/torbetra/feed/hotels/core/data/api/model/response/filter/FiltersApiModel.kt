/*
 * Models the filters block of a hotels response for kotlinx.serialization, mapping snake_case JSON
 * keys to filter groups, option, range and button filters, and optional shortcuts.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings, the four non-null lists with no defaults must be present and
 * non-null, while the shortcut lists may be null.
 */
@Serializable
class FiltersApiModel(
    val groups: List<FiltersGroupApiModel>,
    @SerialName("option_filters")
    val optionFilters: List<OptionFiltersApiModel>,
    @SerialName("range_filters")
    val rangeFilters: List<RangeFilterApiModel>,
    @SerialName("button_filters")
    val buttonFilters: List<ButtonFiltersApiModel>,
    @SerialName("shortcut_groups")
    val shortcutGroups: List<FilterShortcutGroupApiModel>?,
    val shortcuts: List<FilterShortcutApiModel>?
)
