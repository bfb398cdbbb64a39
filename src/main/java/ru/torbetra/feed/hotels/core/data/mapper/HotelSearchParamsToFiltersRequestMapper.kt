/*
 * Converts hotel search parameters into the request used by HotelsFiltersRepo. Check-in and
 * check-out dates are formatted with the same date mapper as v3 search requests, while the geo
 * point, adult count and children ages are copied unchanged.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFiltersRepo

@Singleton
class HotelSearchParamsToFiltersRequestMapper @Inject constructor(
    private val localDateToStringMapper: SearchHotelsV3RequestDateToStringMapper
) {

    fun map(searchParams: HotelsSearchParams): HotelsFiltersRepo.Request {
        return HotelsFiltersRepo.Request(
            geoId = searchParams.geoPointId,
            checkInDate = localDateToStringMapper.map(searchParams.checkInDate),
            checkOutDate = localDateToStringMapper.map(searchParams.checkOutDate),
            adultCount = searchParams.adultCount,
            childrenAges = searchParams.childrenAges
        )
    }
}
