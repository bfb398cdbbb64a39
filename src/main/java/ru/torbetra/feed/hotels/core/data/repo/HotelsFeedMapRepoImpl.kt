/*
 * Loads hotel offers for a map search and streams them with live favourite flags. A domain request
 * becomes an API request and goes through the fetcher. On success, its offers are mapped using the
 * response's night count and the search params. Each offer then gets its own favourites flow, and
 * these flows are combined so the list re-emits with updated flags. Here Left carries the offers
 * and Right the error, which passes through as a single emission.
 */
package ru.torbetra.feed.hotels.core.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import ru.torbetra.feed.hotels.core.data.fetcher.HotelsFeedFetcher
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsOnMapRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsOnMapResponseApiModel
import ru.torbetra.feed.hotels.core.data.mapper.HotelOfferMapper
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsOnMapRequestApiModelMapper
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.repo.HotelFavouritesRepository
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedMapRepo
import ru.torbetra.feed.solution.foundation.domain.models.nesValue
import ru.torbetra.foundation.utils.Either

/**
 * The singleton scope keeps one instance, with its mappers, fetcher and favourites repository, per
 * injection component.
 */
@Singleton
internal class HotelsFeedMapRepoImpl @Inject constructor(
    private val requestMapper: SearchHotelsOnMapRequestApiModelMapper,
    private val fetcher: HotelsFeedFetcher<SearchHotelsOnMapRequestApiModel, SearchHotelsOnMapResponseApiModel>,
    private val offersMapper: HotelOfferMapper,
    private val hotelFavouritesRepository: HotelFavouritesRepository,
) : HotelsFeedMapRepo {

    override suspend fun getOffers(
        request: HotelsFeedMapRepo.Request
    ): Flow<Either<List<HotelOffer>, HotelsFeedError>> {
        // The destructuring follows the component order of Request, so reordering its properties
        // would swap these values.
        val (searchRequest, cityId, polygon) = request
        val requestApiModel = requestMapper.from(
            searchRequest,
            cityId,
            polygon,
        )

        // The fetcher's Right is rewrapped so this when yields one Either holding either mapped
        // offers or the error.
        val response = when (val fetched = fetcher(requestApiModel)) {
            is Either.Right -> Either.Right(fetched.value)
            is Either.Left -> {
                // The night count from the response goes into the mapping alongside the original
                // search params.
                val hotelOffers = offersMapper.from(
                    fetched.value.offers,
                    fetched.value.nightsCount,
                    searchRequest.params,
                )
                Either.Left(hotelOffers)
            }
        }

        return when (response) {
            is Either.Left ->
                if (response.value.isEmpty())
                    // An empty list is emitted once directly instead of combining zero flows.
                    flowOf(Either.Left(response.value))
                else
                    // Re-emit the whole list whenever any hotel's favourite state changes
                    combine(
                        response.value.map { item ->
                            hotelFavouritesRepository.isFavouriteHotel(item.geoId.nesValue)
                                .map { item.copy(isFavourite = it) }
                        }
                    ) { Either.Left(it.toList()) }

            is Either.Right -> flowOf(Either.Right(response.value))
        }
    }
}
