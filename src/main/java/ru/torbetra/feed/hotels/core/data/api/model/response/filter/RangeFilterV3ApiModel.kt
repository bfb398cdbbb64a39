/*
 * Describes a range filter decoded with kotlinx.serialization: the full span runs from minBoundary
 * to maxBoundary, the chosen left and right values come from min_value and max_value, and step and
 * buckets complete the shape. The type string is not restricted to the constants in the Type
 * companion.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RangeFilterV3ApiModel(
    override val id: FilterIdV3ApiModel,
    val name: String?,
    @SerialName("min_boundary") val minBoundary: Float,
    @SerialName("max_boundary") val maxBoundary: Float,
    @SerialName("min_value") val chosenLeftValue: Float,
    @SerialName("max_value") val chosenRightValue: Float,
    val type: String,
    val buckets: List<Bucket>,
    val step: Float,
    @SerialName("with_inputs") val withInputs: Boolean?,
) : StaticFilterApiModel {

    /**
     * One sub-range of the filter span; the JSON count key maps to offersCount.
     */
    @Serializable
    class Bucket(
        @SerialName("min_boundary") val minBoundary: Float,
        @SerialName("max_boundary") val maxBoundary: Float,
        @SerialName("count") val offersCount: Int
    )

    // Known values of [type]
    companion object Type {
        const val DISTANCE = "RANGE_FILTER_TYPE_DISTANCE"
        const val MONEY = "RANGE_FILTER_TYPE_MONEY"
        const val UNKNOWN = "RANGE_FILTER_TYPE_UNKNOWN"
    }
}
