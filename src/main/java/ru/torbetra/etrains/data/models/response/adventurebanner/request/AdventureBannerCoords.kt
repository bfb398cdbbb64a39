/*
 * Latitude and longitude pair that Gson writes under the keys lat and lon. Either value may be
 * null.
 */
package ru.torbetra.etrains.data.models.response.adventurebanner.request

import com.google.gson.annotations.SerializedName

data class AdventureBannerCoords(
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lon")
    val lon: Double?,
)
