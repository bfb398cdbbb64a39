/*
 * Describes a named group of filters decoded by kotlinx.serialization, where each filter has an id
 * and a nullable type string read from snake_case JSON keys.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FiltersGroupApiModel(
    val name: String,
    val filters: List<Filter>
) {

    @Serializable
    class Filter(
        @SerialName("filter_id") val id: String,
        @SerialName("filter_type") val type: String?
    ) {
        /**
         * Known values for the type field; the field is a plain String, so values outside this set
         * still decode.
         */
        object Type {
            const val UNKNOWN = "FILTER_TYPE_UNKNOWN"
            const val OPTIONS = "FILTER_TYPE_OPTIONS"
            const val BUTTON = "FILTER_TYPE_BUTTON"
            const val RANGE = "FILTER_TYPE_RANGE"
        }
    }
}
