/*
 * Holds one suggested place in data-layer form; every field is nullable with a null default, so
 * sparse responses still map.
 */
package ru.torbetra.new_suggest.data.model

class SuggestedRouteDataModel(
    val geoType: String? = null,
    val busId: String? = null,
    val aviaId: String? = null,
    val trainId: String? = null,
    val etrainId: String? = null,
    val geoId: String? = null,
    val cityName: String? = null,
    val countryName: String? = null,
    val regionName: String? = null,
    val geoLocation: GeoLocationModel? = null,
    val iataCode: String? = null,
    val hasHotels: Boolean? = null
) {
    /**
     * Either coordinate may be null on its own.
     */
    class GeoLocationModel(
        val latitude: Double? = null,
        val longitude: Double? = null,
    )
}
