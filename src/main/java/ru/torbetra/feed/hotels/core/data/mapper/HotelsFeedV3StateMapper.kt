/*
 * Converts a V3 request and response into either a feed state or a no-offers error, following the
 * same assembly steps as the older response mapper. It takes extra inputs from the caller: static
 * filters, merged with the response's applied and quick filters, and the pre-filter offer count,
 * which feeds both summaries. The search hash is optional here and stays null when the response
 * has none.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsV3ResponseApiModel
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.HotelFiltersV3Mapper
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedNoOffersError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedState
import ru.torbetra.feed.hotels.core.domain.model.SearchHash
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.filter.orEmpty
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedStateRepo
import ru.torbetra.foundation.utils.Either

internal class HotelsFeedV3StateMapper @Inject constructor(
    private val filteringMapper: HotelFiltersV3Mapper,
    private val sortOrderMapper: HotelOffersV3SortOrderMapper,
    private val searchSummaryMapper: HotelsFeedSearchV3SummaryMapper,
    private val filteredSummaryMapper: HotelsFeedFiltersV3SummaryMapper,
    private val geoCenterMapper: GeoCenterV3Mapper,
    private val hotelElementMapper: HotelElementV3Mapper,
    private val pageKeyMapper: HotelOffersV3PageKeyMapper
) {

    fun from(
        request: HotelsFeedStateRepo.Request,
        response: SearchHotelsV3ResponseApiModel,
        staticHotelFilters: HotelFilters?,
        offersCountBeforeFiltering: Int
    ): Either<HotelsFeedState, HotelsFeedError> {
        // The error needs all three conditions: no search hash on the request, no applied filters
        // (null or empty), and no elements. An empty page with applied filters, or on a hashed
        // search, still becomes a state.
        if (request.searchHash == null && response.appliedFilters.isNullOrEmpty() && response.elements.isEmpty()) {
            return Either.Right(HotelsFeedNoOffersError)
        }

        // Static filters may be null; the filters mapper combines them with the response's applied
        // and quick filters before orEmpty is applied.
        val hotelFilters = filteringMapper.map(staticHotelFilters, response.appliedFilters, response.quickFilters).orEmpty()
        val sorting = response.let(sortOrderMapper::from).let(HotelsFeedSorting::from)
        // Both summaries receive the same caller-supplied count, and either may be null when its
        // own required response fields are absent.
        val searchSummary = response.let { searchSummaryMapper.from(it, offersCountBeforeFiltering) }
        val filteredSummary = response.let { filteredSummaryMapper.from(it, offersCountBeforeFiltering) }

        // Night count falls back from the response, to the first selection's night count, to 0;
        // elements that the element mapper maps to null are left out of the list.
        val elements = response.elements.mapNotNull { apiModel ->
            hotelElementMapper.from(
                model = apiModel,
                nightCount = response.nightCount
                    ?: response.selectionsInfo.firstOrNull()?.nightCount
                    ?: 0,
                searchParams = request.searchRequest.params
            )
        }
        // A missing hash stays null instead of being wrapped.
        val searchHash = response.searchHash?.let(::SearchHash)
        val geoCenter = geoCenterMapper.from(response)
        val pageKey = pageKeyMapper.from(response)

        return Either.Left(
            HotelsFeedState(
                filters = hotelFilters,
                sorting = sorting,
                searchSummary = searchSummary,
                filtersSummary = filteredSummary,
                elements = elements,
                searchHash = searchHash,
                geoCenter = geoCenter,
                nextPageKey = pageKey
            )
        )
    }
}
