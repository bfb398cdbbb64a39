/*
 * Holds one serializable cancellation-policy window: start and end kept as unparsed strings, plus
 * a price and a penalty price.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys start, end and penalty map onto the renamed properties, while price keeps its own
 * name.
 */
@Serializable
data class CancellationPolicyApiModel(
    @SerialName("start")
    val startDateTime: String,
    @SerialName("end")
    val endDateTime: String,
    val price: PriceApiModel,
    @SerialName("penalty")
    val penaltyPrice: PriceApiModel,
)
