/*
 * Models one suggested route as a closed set of immutable variants. Each variant shares a route
 * id, a direction, an optional geo type and a country name. Because the interface is sealed, a
 * when over it can cover every variant without an else branch.
 */
package ru.torbetra.new_suggest.domain.model

import java.io.Serializable
import ru.torbetra.foundation.models.GeoType

/**
 * Java serialization of a variant succeeds only if RouteId, NewSuggestDirection, GeoType and every
 * field type below are serializable too.
 */
sealed interface NewSuggestedRoute : Serializable {
    val routeId: RouteId
    val direction: NewSuggestDirection
    val geoType: GeoType?
    val countryName: String

    data class Avia(
        override val routeId: RouteId,
        override val direction: NewSuggestDirection,
        override val geoType: GeoType? = null,
        override val countryName: String,
        val aviaGeoId: GeoId? = null,
        val aviaId: AviaId? = null,
        val cityCode: String,
        val cityName: String,
    ) : NewSuggestedRoute

    /**
     * Etrain and Train have the same fields but stay distinct types, so equal-looking values of
     * the two never compare equal.
     */
    data class Etrain(
        override val routeId: RouteId,
        override val direction: NewSuggestDirection,
        override val geoType: GeoType? = null,
        override val countryName: String,
        val etrainId: EtrainId? = null,
        val stationNumber: String,
        val stationName: String,
        val regionName: String,
    ) : NewSuggestedRoute

    data class Train(
        override val routeId: RouteId,
        override val direction: NewSuggestDirection,
        override val geoType: GeoType? = null,
        override val countryName: String,
        val trainId: TrainId? = null,
        val stationNumber: String,
        val stationName: String,
        val regionName: String,
    ) : NewSuggestedRoute

    data class Bus(
        override val routeId: RouteId,
        override val direction: NewSuggestDirection,
        override val geoType: GeoType? = null,
        override val countryName: String,
        val busGeoId: GeoId? = null,
        val busId: BusId? = null,
        val cityName: String,
        val regionName: String,
        val coordinates: Coordinates? = null,
    ) : NewSuggestedRoute

    /**
     * Holds the nullable ids of all four other kinds at once, plus a common geo id and a hotels
     * flag.
     */
    data class All(
        override val routeId: RouteId,
        override val direction: NewSuggestDirection,
        override val geoType: GeoType? = null,
        override val countryName: String,
        val trainId: TrainId? = null,
        val aviaId: AviaId? = null,
        val busId: BusId? = null,
        val etrainId: EtrainId? = null,
        val commonGeoId: GeoId? = null,
        val cityCode: String,
        val cityName: String,
        val regionName: String,
        val hasHotels: Boolean,
        val coordinates: Coordinates? = null,
    ) : NewSuggestedRoute
}
