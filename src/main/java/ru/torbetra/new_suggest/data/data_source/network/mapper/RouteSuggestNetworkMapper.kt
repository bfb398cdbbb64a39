/*
 * Converts a network response Source into a SuggestedRouteDataModel, copying each field one to one
 * and converting the nested geo location through a private extension.
 */
package ru.torbetra.new_suggest.data.data_source.network.mapper

import javax.inject.Inject
import ru.torbetra.new_suggest.data.data_source.network.model.RouteSuggestResponse.GeoLocation
import ru.torbetra.new_suggest.data.data_source.network.model.RouteSuggestResponse.Source
import ru.torbetra.new_suggest.data.model.SuggestedRouteDataModel
import ru.torbetra.new_suggest.data.model.SuggestedRouteDataModel.GeoLocationModel

class RouteSuggestNetworkMapper @Inject constructor() {

    /**
     * Plain field copy with no checks: nulls in the response stay null, and a missing geoLocation
     * stays null rather than becoming a model with null coordinates.
     */
    fun mapToSuggestedRouteModel(entity: Source): SuggestedRouteDataModel =
        SuggestedRouteDataModel(
            geoType = entity.geoType,
            busId = entity.busId,
            aviaId = entity.aviaId,
            trainId = entity.trainId,
            etrainId = entity.etrainId,
            geoId = entity.geoId,
            cityName = entity.cityName,
            countryName = entity.countryName,
            regionName = entity.regionName,
            geoLocation = entity.geoLocation?.mapToGeoLocationModel(),
            iataCode = entity.iataCode,
            hasHotels = entity.hasHotels
        )

    /**
     * Private, so only this mapper builds GeoLocationModel from the response type; both
     * coordinates are copied as they are, nulls included.
     */
    private fun GeoLocation.mapToGeoLocationModel(): GeoLocationModel =
        GeoLocationModel(
            latitude = latitude,
            longitude = longitude
        )
}
