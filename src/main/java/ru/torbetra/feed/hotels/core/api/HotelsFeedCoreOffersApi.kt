/*
 * Exposes use cases for paged and polygon offer loading, together with a SharedFlow of loaded
 * offer lists or errors.
 */
package ru.torbetra.feed.hotels.core.api

import kotlinx.coroutines.flow.SharedFlow
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.usecase.map.GetPolygonHotelOffersUc
import ru.torbetra.feed.hotels.core.domain.usecase.offers.GetPagingHotelOffersUc
import ru.torbetra.foundation.utils.Either

interface HotelsFeedCoreOffersApi {
    val getPagingOffersUc: GetPagingHotelOffersUc
    val getPolygonOffersUc: GetPolygonHotelOffersUc
    /**
     * A SharedFlow has no required current value, so a new collector sees only what its replay
     * setting keeps.
     */
    val loadedOffersSharedFlow: SharedFlow<Either<List<HotelOffer>, HotelsFeedError>>
}
