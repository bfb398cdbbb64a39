/*
 * Parses a server filter whose choices come as a list of options, using kotlinx.serialization,
 * with optional display metadata, a selection-type string and an optional default option id.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class OptionFiltersApiModel(
    override val id: String,
    @SerialName("items") val options: List<Option>,
    val metadata: Metadata?,
    @SerialName("type") val selectionType: String,
    @SerialName("default_option") val defaultOption: String?,
) : FilterApiModel {

    /**
     * Each option carries its own enabled and checked flags as sent by the server, while colors
     * and icon paths may be null.
     */
    @Serializable
    class Option(
        val id: String,
        val name: String,
        val hint: String,
        @SerialName("enabled") val isEnabled: Boolean,
        @SerialName("checked") val isChecked: Boolean,
        @SerialName("background_color") val backgroundColor: String?,
        @SerialName("font_color") val fontColor: String?,
        @SerialName("icon_paths") val iconsUrls: List<String>?,
    )

    @Serializable
    class Metadata(
        @SerialName("button_text") val buttonText: String,
        @SerialName("items_count_before_button") val buttonsCountOnScreen: Int,
        @SerialName("min_items_count_for_use_button") val buttonsCountToShowExpansionButton: Int,
    )

    /**
     * Holds the known selectionType strings; because that field is a plain String, values outside
     * these three still deserialize unchanged.
     */
    companion object SelectionType {
        const val UNKNOWN: String = "OPTION_FILTER_TYPE_UNKNOWN"
        const val SINGLE: String = "OPTION_FILTER_TYPE_SINGLE"
        const val MULTI: String = "OPTION_FILTER_TYPE_MULTI"
    }
}
