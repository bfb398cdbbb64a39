/*
 * Copies a deep-link location from the data model to the domain model field by field. It keeps the
 * avia, bus, train and hotel geo ids and the geo name and country as they are.
 */
package ru.torbetra.links.data.mappers

import javax.inject.Inject
import ru.torbetra.links.data.models.DeepLinkLocationData
import ru.torbetra.links.domain.models.DeepLinkGeoIds
import ru.torbetra.links.domain.models.DeepLinkLocation

class DeepLinkLocationMapper @Inject constructor() {

    fun map(location: DeepLinkLocationData): DeepLinkLocation {
        return DeepLinkLocation(
            id = DeepLinkGeoIds(
                avia = location.id.avia,
                bus = location.id.bus,
                train = location.id.train,
                hotel = location.id.hotel
            ),
            geoName = location.geoName,
            geoCountry = location.geoCountry
        )
    }
}
