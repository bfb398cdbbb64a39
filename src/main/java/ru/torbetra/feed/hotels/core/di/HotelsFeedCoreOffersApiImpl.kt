/*
 * Exposes the stream of loaded hotel offers and the paging and polygon offer use cases as
 * HotelsFeedCoreOffersApi, passing each injected object through.
 */
package ru.torbetra.feed.hotels.core.di

import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreOffersApi
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.usecase.map.GetPolygonHotelOffersUc
import ru.torbetra.feed.hotels.core.domain.usecase.offers.GetPagingHotelOffersUc
import ru.torbetra.foundation.utils.Either

/**
 * The offers stream is a SharedFlow rather than a StateFlow, so it need not hold a current value.
 * Each emission is either a list of offers or a HotelsFeedError.
 */
class HotelsFeedCoreOffersApiImpl @Inject constructor(
    override val loadedOffersSharedFlow: SharedFlow<Either<List<HotelOffer>, HotelsFeedError>>,
    override val getPagingOffersUc: GetPagingHotelOffersUc,
    override val getPolygonOffersUc: GetPolygonHotelOffersUc,
) : HotelsFeedCoreOffersApi
