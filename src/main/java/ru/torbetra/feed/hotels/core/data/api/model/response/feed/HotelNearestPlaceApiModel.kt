/*
 * Describes a place near a hotel by name, distance in meters and optional place type, with the
 * JSON keys distance and place_type mapped onto Kotlin property names.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HotelNearestPlaceApiModel(
    val name: String,
    @SerialName("distance")
    val distanceMeters: Float,
    @SerialName("place_type")
    val type: Type? = null
) {

    @Serializable
    enum class Type {

        @SerialName("PLACE_TYPE_CITY_CENTER")
        CITY_CENTER,

        @SerialName("PLACE_TYPE_MOSCOW_CENTRAL_CIRCLE_STATION")
        MOSCOW_CENTRAL_CIRCLE_STATION,

        @SerialName("PLACE_TYPE_MOSCOW_CENTRAL_DIAMETERS_STATION")
        MOSCOW_CENTRAL_DIAMETERS_STATION,

        @SerialName("PLACE_TYPE_SUBWAY_STATION")
        SUBWAY_STATION,

        @SerialName("PLACE_TYPE_UNKNOWN")
        UNKNOWN
    }
}
