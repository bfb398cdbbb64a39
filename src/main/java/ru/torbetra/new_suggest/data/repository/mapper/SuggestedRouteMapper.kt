/*
 * Turns a suggestion data model into one of the NewSuggestedRoute variants, choosing the variant
 * from the app type. Every variant gets a fresh random RouteId, a direction that becomes To
 * whenever hotels are the selected product, and a geoType passed through the injected
 * GeoTypeMapper when present. Nullable text fields become "" in the result. Ids are wrapped in
 * their value types only when present, so a missing id stays null rather than becoming an empty
 * wrapper.
 */
package ru.torbetra.new_suggest.data.repository.mapper

import java.util.UUID
import javax.inject.Inject
import ru.torbetra.core.domain.AppType
import ru.torbetra.foundation.mappers.GeoTypeMapper
import ru.torbetra.new_suggest.data.model.SuggestedRouteDataModel
import ru.torbetra.new_suggest.domain.model.AviaId
import ru.torbetra.new_suggest.domain.model.BusId
import ru.torbetra.new_suggest.domain.model.Coordinates
import ru.torbetra.new_suggest.domain.model.EtrainId
import ru.torbetra.new_suggest.domain.model.GeoId
import ru.torbetra.new_suggest.domain.model.NewSuggestDirection
import ru.torbetra.new_suggest.domain.model.NewSuggestProductType
import ru.torbetra.new_suggest.domain.model.NewSuggestedRoute
import ru.torbetra.new_suggest.domain.model.RouteId
import ru.torbetra.new_suggest.domain.model.TrainId

/**
 * Holds no state beyond the injected geoTypeMapper, so one instance can map any number of models.
 */
class SuggestedRouteMapper @Inject constructor(private val geoTypeMapper: GeoTypeMapper) {

    /**
     * Example: From with HOTELS gives To, while From with any other product type is returned
     * unchanged.
     */
    private fun getDirectionBySelectedProductType(
        direction: NewSuggestDirection,
        selectedProductType: NewSuggestProductType,
    ): NewSuggestDirection =
        if (selectedProductType == NewSuggestProductType.HOTELS) NewSuggestDirection.To else direction

    /**
     * Produces coordinates only when both values exist. A location with latitude set but longitude
     * null gives null, not a half-filled Coordinates.
     */
    private fun SuggestedRouteDataModel.GeoLocationModel.mapToCoordinates(): Coordinates? {
        return if (latitude != null && longitude != null) {
            Coordinates(latitude, longitude)
        } else {
            null
        }
    }

    /**
     * Each call draws a new UUID, so mapping the same model twice yields two routes with different
     * routeIds. Any AppType not listed below falls to All, which carries every id, cityCode from
     * iataCode, and hasHotels as false when the model leaves it null.
     */
    fun mapToSuggestedRoute(
        app: AppType,
        model: SuggestedRouteDataModel,
        direction: NewSuggestDirection,
        selectedProduct: NewSuggestProductType,
    ): NewSuggestedRoute =
        when (app) {
            // trainId is null when the model has none, while stationNumber is "" in that case.
            AppType.MONO_TRAIN -> NewSuggestedRoute.Train(
                routeId = RouteId(UUID.randomUUID()),
                direction = getDirectionBySelectedProductType(direction, selectedProduct),
                geoType = model.geoType?.let(geoTypeMapper::map),
                countryName = model.countryName.orEmpty(),
                trainId = model.trainId?.let(::TrainId),
                stationNumber = model.trainId.orEmpty(),
                stationName = model.cityName.orEmpty(),
                regionName = model.regionName.orEmpty(),
            )

            // Avia takes its cityCode from iataCode and its aviaGeoId from geoId. It does not
            // carry regionName or coordinates from the model.
            AppType.MONO_AVIA -> NewSuggestedRoute.Avia(
                routeId = RouteId(UUID.randomUUID()),
                direction = getDirectionBySelectedProductType(direction, selectedProduct),
                geoType = model.geoType?.let(geoTypeMapper::map),
                countryName = model.countryName.orEmpty(),
                aviaId = model.aviaId?.let(::AviaId),
                cityCode = model.iataCode.orEmpty(),
                cityName = model.cityName.orEmpty(),
                aviaGeoId = model.geoId?.let(::GeoId),
            )

            // Among the single-transport variants, Bus is the only one that gets coordinates. They
            // are null when geoLocation is absent or when either of its values is missing.
            AppType.MONO_BUS -> NewSuggestedRoute.Bus(
                routeId = RouteId(UUID.randomUUID()),
                direction = getDirectionBySelectedProductType(direction, selectedProduct),
                geoType = model.geoType?.let(geoTypeMapper::map),
                countryName = model.countryName.orEmpty(),
                busId = model.busId?.let(::BusId),
                busGeoId = model.geoId?.let(::GeoId),
                cityName = model.cityName.orEmpty(),
                regionName = model.regionName.orEmpty(),
                coordinates = model.geoLocation?.mapToCoordinates(),
            )

            // stationNumber comes from model.trainId, not etrainId, so it can be "" even when
            // etrainId is set.
            AppType.MONO_ETRAIN -> NewSuggestedRoute.Etrain(
                routeId = RouteId(UUID.randomUUID()),
                direction = getDirectionBySelectedProductType(direction, selectedProduct),
                geoType = model.geoType?.let(geoTypeMapper::map),
                countryName = model.countryName.orEmpty(),
                etrainId = model.etrainId?.let(::EtrainId),
                stationNumber = model.trainId.orEmpty(),
                stationName = model.cityName.orEmpty(),
                regionName = model.regionName.orEmpty(),
            )

            else -> NewSuggestedRoute.All(
                routeId = RouteId(UUID.randomUUID()),
                direction = getDirectionBySelectedProductType(direction, selectedProduct),
                geoType = model.geoType?.let(geoTypeMapper::map),
                countryName = model.countryName.orEmpty(),
                trainId = model.trainId?.let(::TrainId),
                aviaId = model.aviaId?.let(::AviaId),
                busId = model.busId?.let(::BusId),
                etrainId = model.etrainId?.let(::EtrainId),
                commonGeoId = model.geoId?.let(::GeoId),
                cityCode = model.iataCode.orEmpty(),
                cityName = model.cityName.orEmpty(),
                regionName = model.regionName.orEmpty(),
                hasHotels = model.hasHotels ?: false,
                coordinates = model.geoLocation?.mapToCoordinates(),
            )
        }
}
