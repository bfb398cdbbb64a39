/*
 * Builds the API request for the most recent best offer from a repository request. Each details
 * param gives its geoId to a flat list, and its geoId and params together to a nested list. The
 * injected mapper turns the check-in and check-out dates into strings.
 */
package ru.torbetra.feed.hotels.core.data.mapper.request

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.request.GetMostRecentBestOfferV3RequestApiModel
import ru.torbetra.feed.hotels.core.data.mapper.SearchHotelsV3RequestDateToStringMapper
import ru.torbetra.feed.hotels.core.domain.repo.HotelsMostRecentBestOfferRepo

class BestOffersV3RequestApiModelMapper @Inject constructor(
    private val dateToStringMapper: SearchHotelsV3RequestDateToStringMapper,
) {

    fun from(request: HotelsMostRecentBestOfferRepo.Request): GetMostRecentBestOfferV3RequestApiModel {
        return GetMostRecentBestOfferV3RequestApiModel(
            geoIds = request.detailsQueryParams.map { it.geoId },
            detailsQueryParams = request.detailsQueryParams.map {
                // Both lists follow the order of detailsQueryParams, so geoIds[i] belongs to
                // detailsQueryParams[i]. Empty input gives two empty lists.
                GetMostRecentBestOfferV3RequestApiModel.DetailsQueryParams(
                    geoId = it.geoId,
                    params = it.params,
                )
            },
            checkIn = dateToStringMapper.map(request.checkInDate),
            checkOut = dateToStringMapper.map(request.checkOutDate),
            adults = request.adultCount,
            childrenAges = request.childrenAges,
        )
    }

}
