/*
 * Gson model for one guests entry: an adult count and an optional list of children.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.api.model

import com.google.gson.annotations.SerializedName

internal class GuestsRoomApiModel(
    @SerializedName("adult_count") val adultCount: Int,
    @SerializedName("children") val children: List<Int>?,
)
