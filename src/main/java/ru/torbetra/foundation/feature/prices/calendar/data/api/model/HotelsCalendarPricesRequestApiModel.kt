/*
 * Gson JSON body for the hotel price POST; every scalar, nights included, is sent as a string, and
 * guests is a list of room models.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.api.model

import com.google.gson.annotations.SerializedName

internal class HotelsCalendarPricesRequestApiModel(
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String,
    @SerializedName("geoId") val geoId: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("nights") val nights: String,
    @SerializedName("guests") val guests: List<GuestsRoomApiModel>,
)
