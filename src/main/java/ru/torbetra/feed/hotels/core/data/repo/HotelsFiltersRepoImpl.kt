/*
 * Fetches the static hotel filters for a destination, dates and guest makeup from the search API
 * and maps them into domain filters.
 */
package ru.torbetra.feed.hotels.core.data.repo

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.SearchApi
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.HotelStaticFiltersV3Mapper
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFiltersRepo
import ru.torbetra.foundation.utils.Either

/**
 * This repository has no singleton scope, unlike the feed repositories, and it keeps no state
 * between calls.
 */
internal class HotelsFiltersRepoImpl @Inject constructor(
    private val searchApi: SearchApi,
    private val filtersMapper: HotelStaticFiltersV3Mapper
) : HotelsFiltersRepo {
    /**
     * Any exception thrown by the API call or by the mapper is caught and returned as
     * Either.Right. Either.Left holds the mapped filters.
     */
    override suspend fun getFilters(request: HotelsFiltersRepo.Request): Either<HotelFilters, Throwable> =
        runCatching {
            val filters = searchApi.getStaticFilters(
                geoId = request.geoId,
                checkIn = request.checkInDate,
                checkOut = request.checkOutDate,
                adults = request.adultCount,
                childrenAges = request.childrenAges
            )
            Either.Left(filtersMapper.map(filters))
        }.getOrElse { Either.Right(it) }
}
