/*
 * Serializable room occupancy with a required adult_count and a children list of integers, which
 * may be null.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GuestsRoomApiModel(
    @SerialName("adult_count") val adultCount: Int,
    val children: List<Int>?
)
