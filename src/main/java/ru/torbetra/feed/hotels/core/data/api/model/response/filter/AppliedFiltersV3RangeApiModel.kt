/*
 * Models a range filter received from the API, with its bounds, selected values, step and kind,
 * decoded by kotlinx.serialization with snake_case keys mapped to properties.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AppliedFiltersV3RangeApiModel(
    val id: String,
    val name: String,
    @SerialName("folding_config")
    val foldingConfig: AppliedFiltersV3FoldingConfig,
    val kind: Kind = Kind.UNKNOWN,
    val inputs: Boolean,
    val step: Float,
    @SerialName("min_boundary")
    val minBoundary: Float,
    @SerialName("max_boundary")
    val maxBoundary: Float,
    @SerialName("min_value")
    val minValue: Float,
    @SerialName("max_value")
    val maxValue: Float,
    val priority: Int
) {
    @Serializable
    enum class Kind {
        /**
         * Used as the default for kind when the payload omits that key.
         */
        UNKNOWN,
        RANGE_KIND_UNSPECIFIED,
        RANGE_KIND_MONEY,
        RANGE_KIND_DISTANCE,
    }
}
