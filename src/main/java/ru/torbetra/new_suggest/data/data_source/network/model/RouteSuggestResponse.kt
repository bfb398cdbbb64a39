/*
 * Models a route-suggestion search reply for kotlinx.serialization: a top-level hits object wraps
 * a list of hits, and each hit carries a _source record of place ids, names and coordinates. Keys
 * missing from the JSON decode to their null defaults.
 */
package ru.torbetra.new_suggest.data.data_source.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RouteSuggestResponse(
    val hits: Hits? = null,
) {

    @Serializable
    class Hits(
        val hits: List<Hit>? = null,
    )

    /**
     * source has no default, so decoding a hit that lacks _source throws instead of yielding null.
     */
    @Serializable
    class Hit(
        @SerialName("_source") val source: Source,
    )

    @Serializable
    class Source(
        @SerialName("geo_type") val geoType: String? = null,
        @SerialName("bus_id") val busId: String? = null,
        @SerialName("avia_id") val aviaId: String? = null,
        @SerialName("railway_id") val trainId: String? = null,
        @SerialName("geo_id") val geoId: String? = null,
        @SerialName("name") val cityName: String? = null,
        @SerialName("country_name") val countryName: String? = null,
        @SerialName("region_name") val regionName: String? = null,
        @SerialName("geo_location") val geoLocation: GeoLocation? = null,
        @SerialName("iata_city_code") val iataCode: String? = null,
        @SerialName("has_hotels") val hasHotels: Boolean? = null,
        @SerialName("etrain_id") val etrainId: String? = null,
    )

    /**
     * Either coordinate may be absent and then stays null.
     */
    @Serializable
    class GeoLocation(
        @SerialName("lat") val latitude: Double? = null,
        @SerialName("lon") val longitude: Double? = null,
    )
}
