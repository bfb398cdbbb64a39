/*
 * Fetches the most recent best hotel offers by mapping the domain request to an API body, sending
 * it through SearchApi and mapping the response back to domain offers. Results travel in Either,
 * with the offers on Left and a bare Unit failure on Right.
 */
package ru.torbetra.feed.hotels.core.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.hotels.core.data.api.SearchApi
import ru.torbetra.feed.hotels.core.data.api.model.response.MostRecentBestOfferV3ResponseApiModel
import ru.torbetra.feed.hotels.core.data.mapper.BestOffersV3ResponseApiModelMapper
import ru.torbetra.feed.hotels.core.data.mapper.request.BestOffersV3RequestApiModelMapper
import ru.torbetra.feed.hotels.core.domain.repo.HotelsMostRecentBestOfferRepo
import ru.torbetra.feed.hotels.core.domain.repo.MostRecentBestOffer
import ru.torbetra.foundation.utils.Either

import timber.log.Timber

@Singleton
class HotelsMostRecentBestOfferRepoImpl @Inject constructor(
    private val searchApi: SearchApi,
    private val requestMapper: BestOffersV3RequestApiModelMapper,
    private val responseMapper: BestOffersV3ResponseApiModelMapper,
) : HotelsMostRecentBestOfferRepo {

    override suspend fun getMostRecentBestOffers(
        request: HotelsMostRecentBestOfferRepo.Request,
    ): Either<List<MostRecentBestOffer>, Unit> {
        val requestBody = requestMapper.from(request)
        // Any exception from the network call is logged and collapsed to Right(Unit), so callers
        // learn only that it failed, not why.
        val response: Either<MostRecentBestOfferV3ResponseApiModel, Unit> = try {
            Either.Left(searchApi.getMostRecentBestOffer(requestBody))
        } catch (e: Exception) {
            Timber.e(e)
            Either.Right(Unit)
        }
        // Mapping runs outside the try, so an exception thrown by the response mapper reaches the
        // caller instead of becoming Right.
        return when (response) {
            is Either.Left -> Either.Left(responseMapper.map(response.value))
            is Either.Right -> Either.Right(response.value)
        }
    }
}
