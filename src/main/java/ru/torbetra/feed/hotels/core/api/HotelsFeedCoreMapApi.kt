/*
 * Exposes the polygon offers use case and the current geographic centre as a StateFlow.
 */
package ru.torbetra.feed.hotels.core.api

import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.hotels.core.domain.model.GeoCenter
import ru.torbetra.feed.hotels.core.domain.usecase.map.GetPolygonHotelOffersUc

interface HotelsFeedCoreMapApi {
    val getPolygonHotelOffersUc: GetPolygonHotelOffersUc
    val geoCenterStateFlow: StateFlow<GeoCenter>
}
