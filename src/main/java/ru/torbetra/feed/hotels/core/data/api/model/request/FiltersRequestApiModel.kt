/*
 * Holds the filter state sent to the server as JSON via kotlinx.serialization: chosen options,
 * numeric ranges, buttons, shortcut toggles, the order in which quick filters were picked, and
 * single check or uncheck changes. Each list defaults to empty, so a caller fills only the groups
 * it has.
 */
package ru.torbetra.feed.hotels.core.data.api.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FiltersRequestApiModel(
    @SerialName("option_filters") val optionFilters: List<Option> = emptyList(),
    @SerialName("range_filters") val rangeFilters: List<Range> = emptyList(),
    @SerialName("button_filters") val buttonFilters: List<Button> = emptyList(),
    val shortcuts: List<Shortcut> = emptyList(),
    @SerialName("quick_filters_order") val selectedFilters: List<SelectedFilter> = emptyList(),
    val changes: List<FilterChange> = emptyList(),
) {

    /**
     * Uses the same selected_items key as Button, so the two are told apart only by the list that
     * holds them.
     */
    @Serializable
    data class Option(
        val id: String,
        @SerialName("selected_items") val selectedOptionIds: List<String>
    )

    /**
     * The bounds are plain Floats, and nothing here checks that min_value is at most max_value.
     */
    @Serializable
    data class Range(
        val id: String,
        @SerialName("min_value") val minValue: Float,
        @SerialName("max_value") val maxValue: Float,
    )

    @Serializable
    data class Button(
        val id: String,
        @SerialName("selected_items") val selectedButtonIds: List<String>
    )

    /**
     * The Kotlin name isApplied is written to JSON under the key "value".
     */
    @Serializable
    data class Shortcut(
        val id: String,
        @SerialName("value") val isApplied: Boolean,
    )

    /**
     * The filter type is a free-form String, and item_id may be null.
     */
    @Serializable
    data class SelectedFilter(
        @SerialName("filter_id") val id: String,
        @SerialName("item_id") val itemId: String?,
        @SerialName("selection_order") val order: Int,
        @SerialName("filter_type") val filterType: String
    )

    /**
     * Each entry records one toggle, with checked giving its new state.
     */
    @Serializable
    data class FilterChange(
        @SerialName("filter_id") val id: String,
        @SerialName("item_id") val itemId: String?,
        @SerialName("filter_type") val filterType: String,
        @SerialName("checked") val isChecked: Boolean,
    )
}
