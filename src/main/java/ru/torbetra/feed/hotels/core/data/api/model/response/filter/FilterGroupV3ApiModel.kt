/*
 * Deserializes a named group of filters with kotlinx.serialization, mapping snake_case JSON keys;
 * each filter pairs a wrapped id with an optional type string.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FilterGroupV3ApiModel(
    @SerialName("name")
    val name: String,
    @SerialName("filters")
    val filters: List<Filter>,
) {
    @Serializable
    class Filter(
        @SerialName("filter_id")
        val id: FilterIdV3ApiModel,
        @SerialName("filter_type")
        val type: String?,
    ) {

        /**
         * Known values for Filter.type; since type is a plain nullable String, null or strings
         * outside these still deserialize without error.
         */
        object Type {
            const val UNKNOWN = "FILTER_TYPE_UNKNOWN"
            const val BUTTON = "FILTER_TYPE_BUTTON"
            const val SHORTCUT = "FILTER_TYPE_SHORTCUT"
            const val OPTIONS = "FILTER_TYPE_OPTIONS"
            const val RANGE = "FILTER_TYPE_RANGE"
        }
    }
}
