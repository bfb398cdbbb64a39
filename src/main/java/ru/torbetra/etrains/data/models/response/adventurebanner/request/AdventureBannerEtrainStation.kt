/*
 * Station entry holding a numeric id, which may be null, plus its coordinates. Gson writes these
 * under id and coords.
 */
package ru.torbetra.etrains.data.models.response.adventurebanner.request

import com.google.gson.annotations.SerializedName

data class AdventureBannerEtrainStation(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("coords")
    val coords: AdventureBannerCoords,
)
