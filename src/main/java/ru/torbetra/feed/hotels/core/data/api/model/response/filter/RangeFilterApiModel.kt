/*
 * Describes a range filter as the API sends it, with outer boundaries, the chosen left and right
 * values, a step, and per-sub-range offer counts.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys min_value and max_value fill chosenLeftValue and chosenRightValue, which are kept
 * apart from the outer boundaries.
 */
@Serializable
class RangeFilterApiModel(
    override val id: String,
    val name: String?,
    @SerialName("min_boundary") val minBoundary: Float,
    @SerialName("max_boundary") val maxBoundary: Float,
    @SerialName("min_value") val chosenLeftValue: Float,
    @SerialName("max_value") val chosenRightValue: Float,
    val type: String, // see [Type]
    val buckets: List<Bucket>,
    val step: Float,
    @SerialName("with_inputs") val withInputs: Boolean?,
) : FilterApiModel {

    /**
     * The type field is a plain String, so values other than these constants still deserialize.
     */
    companion object Type {
        const val MONEY = "RANGE_FILTER_TYPE_MONEY"
        const val DISTANCE = "RANGE_FILTER_TYPE_DISTANCE"
        const val UNKNOWN = "RANGE_FILTER_TYPE_UNKNOWN"
    }

    /**
     * One sub-range of the filter with its offer count.
     */
    @Serializable
    class Bucket(
        @SerialName("min_boundary") val minBoundary: Float,
        @SerialName("max_boundary") val maxBoundary: Float,
        @SerialName("count") val offersCount: Int,
    )
}
