/*
 * Builds the map-area hotel feed: the domain request becomes an API request, which is fetched
 * once, and the response's offers are mapped to domain offers. In this code the Either holds data
 * on its Left side and an error on its Right side, both in the fetcher's result and in the
 * returned flow. An error becomes a one-value flow. Offers become a live flow that joins each
 * offer to its favourite flag from the favourites repository. The fetch runs when getOffers is
 * called, before any flow is collected, so collecting the returned flow again does not fetch
 * again.
 */
package ru.torbetra.feed.hotels.core.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsOnMapV3RequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsOnMapV3ResponseApiModel
import ru.torbetra.feed.hotels.core.data.fetcher.HotelsFeedFetcher
import ru.torbetra.feed.hotels.core.data.mapper.HotelOfferV3Mapper
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsOnMapV3RequestApiModelMapper
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.repo.HotelFavouritesRepository
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedMapRepo
import ru.torbetra.feed.solution.foundation.domain.models.nesValue
import ru.torbetra.foundation.utils.Either

@Singleton
internal class HotelsFeedMapV3RepoImpl @Inject constructor(
    private val requestMapper: SearchHotelsOnMapV3RequestApiModelMapper,
    private val fetcher: HotelsFeedFetcher<SearchHotelsOnMapV3RequestApiModel, SearchHotelsOnMapV3ResponseApiModel>,
    private val offersMapper: HotelOfferV3Mapper,
    private val hotelFavouritesRepository: HotelFavouritesRepository,
) : HotelsFeedMapRepo {
    /**
     * Suspends for the fetch and then returns a flow whose later emissions come only from
     * favourite flag changes.
     */
    override suspend fun getOffers(
        request: HotelsFeedMapRepo.Request
    ): Flow<Either<List<HotelOffer>, HotelsFeedError>> {
        val (
            filters,
            dateSpan,
            polygon,
        ) = request

        val apiRequest = requestMapper.from(filters, dateSpan, polygon)
        // A Right from the fetcher is an error and is passed on unchanged as the result's Right.
        val offersResult: Either<List<HotelOffer>, HotelsFeedError> = when (val response = fetcher.invoke(apiRequest)) {
            is Either.Right -> Either.Right(response.value)
            is Either.Left -> {
                val responseApiModel = response.value
                // Elements without an offer are dropped, and a missing night count is given to the
                // offers mapper as 1.
                Either.Left(
                    responseApiModel.elements
                        .mapNotNull { it.offer }
                        .let { offers ->
                            offersMapper.from(
                                offers,
                                responseApiModel.nightCount ?: 1,
                                filters.params,
                            )
                        }
                )
            }
        }
        return when (offersResult) {
            is Either.Left -> {
                val hotelOffers = offersResult.value
                // An empty list is emitted once directly instead of being combined over zero
                // flows.
                if (hotelOffers.isEmpty()) {
                    flowOf(Either.Left(hotelOffers))
                } else {
                    // Each offer follows its favourite flag; the list is re-emitted on any change
                    combine(
                        hotelOffers.map { hotelOffer ->
                            hotelFavouritesRepository.isFavouriteHotel(hotelOffer.geoId.nesValue)
                                .map { isFavourite ->
                                    hotelOffer.copy(
                                        isFavourite = isFavourite
                                    )
                                }
                        }
                    ) { hotels -> Either.Left(hotels.toList()) }
                }
            }
            is Either.Right -> flowOf(Either.Right(offersResult.value))
        }
    }
}
