/*
 * Top-level object that Gson writes with the keys userLocation, departure and arrival. Each key
 * may be null. By Gson's default, null fields are left out of the JSON.
 */
package ru.torbetra.etrains.data.models.response.adventurebanner.request

import com.google.gson.annotations.SerializedName

data class AdventureBannerRequestRoot(
    @SerializedName("userLocation")
    val userLocation: AdventureBannerCoords?,
    @SerializedName("departure")
    val departure: AdventureBannerEtrainStation?,
    @SerializedName("arrival")
    val arrival: AdventureBannerEtrainStation?,
)
