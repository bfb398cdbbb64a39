/*
 * Describes the decoded static filters response: filter groups, option, range and button filter
 * lists, plus shortcut groups and shortcuts, which may be null.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case JSON keys map to camelCase properties through SerialName.
 */
@Serializable
class StaticFiltersV3ResponseApiModel(
    val groups: List<FilterGroupV3ApiModel>,
    @SerialName("option_filters") val optionFilters: List<OptionFilterV3ApiModel>,
    @SerialName("range_filters") val rangeFilters: List<RangeFilterV3ApiModel>,
    @SerialName("button_filters") val buttonFilters: List<ButtonFilterV3ApiModel>,
    @SerialName("shortcut_groups") val shortcutGroups: List<FilterShortcutGroupV3ApiModel>?,
    val shortcuts: List<FilterShortcutV3ApiModel>?,
)
