/*
 * Describes the JSON shape of an option filter, decoded with kotlinx.serialization: its id, option
 * items, optional display metadata, a selection-type string and an optional default option. Each
 * @SerialName fixes the wire key, so Kotlin properties can be renamed without changing the format.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class OptionFilterV3ApiModel(
    @SerialName("id") override val id: FilterIdV3ApiModel,
    @SerialName("items") val options: List<Option>,
    @SerialName("metadata") val metadata: Metadata?,
    @SerialName("type") val selectionType: String,
    @SerialName("default_option") val defaultOption: String?
) : StaticFilterApiModel {

    /**
     * These constants list known values for selectionType, which stays a plain String, so other
     * values still decode.
     */
    companion object SelectionType {
        const val MULTI = "OPTION_FILTER_TYPE_MULTI"
        const val SINGLE = "OPTION_FILTER_TYPE_SINGLE"
        const val UNKNOWN = "OPTION_FILTER_TYPE_UNKNOWN"
    }

    /**
     * Only colors and icon paths accept JSON null; the other fields need non-null values.
     */
    @Serializable
    class Option(
        @SerialName("id") val id: FilterOptionIdV3ApiModel,
        @SerialName("name") val name: String,
        @SerialName("hint") val hint: String,
        @SerialName("enabled") val isEnabled: Boolean,
        @SerialName("checked") val isChecked: Boolean,
        @SerialName("background_color") val backgroundColor: String?,
        @SerialName("font_color") val fontColor: String?,
        @SerialName("icon_paths") val iconsUrls: List<String>?
    )

    /**
     * The counts are plain Ints with no range check while decoding.
     */
    @Serializable
    class Metadata(
        @SerialName("button_text") val buttonText: String,
        @SerialName("items_count_before_button") val buttonsCountOnScreen: Int,
        @SerialName("min_items_count_for_use_button") val buttonsCountToShowExpansionButton: Int
    )
}
