/*
 * Does the same as GeoCenterMapper but for the V3 search response: longitude then latitude go into
 * Location, wrapped in GeoCenter.Exact, and a missing center gives null.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsV3ResponseApiModel
import ru.torbetra.feed.hotels.core.domain.model.GeoCenter
import ru.torbetra.feed.hotels.core.domain.model.Location

class GeoCenterV3Mapper @Inject constructor() {

    fun from(response: SearchHotelsV3ResponseApiModel): GeoCenter? = response
        .geoCenter
        ?.run { Location(longitude.toDouble(), latitude.toDouble()) }
        ?.let { location -> GeoCenter.Exact(value = location) }
}
