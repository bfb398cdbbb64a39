/*
 * Maps a polygon to a flow of hotel offers keyed by location. Each emission nests offers-or-error
 * inside an outer Either whose other branch carries Unit.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.map

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.Location
import ru.torbetra.feed.hotels.core.domain.model.Polygon
import ru.torbetra.foundation.utils.Either

fun interface GetPolygonHotelOffersUc :
    (Polygon) -> Flow<Either<Either<Map<Location, HotelOffer>, HotelsFeedError>, Unit>>
