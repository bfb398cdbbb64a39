/*
 * Converts a search request and its response into either a feed state or a no-offers error. It
 * first checks for an empty result on a search without a hash. Otherwise it hands filters,
 * sorting, both summaries, hotel elements, geo center and next page key to injected mappers and
 * wraps the search hash itself, then assembles everything into one HotelsFeedState. Success
 * travels in Either.Left and the error in Either.Right.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsResponseApiModel
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelFiltersMapper
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedNoOffersError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedState
import ru.torbetra.feed.hotels.core.domain.model.SearchHash
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedStateRepo
import ru.torbetra.foundation.utils.Either

internal class HotelsFeedStateMapper @Inject constructor(
    private val filteringMapper: HotelFiltersMapper,
    private val sortOrderMapper: HotelOffersSortOrderMapper,
    private val searchSummaryMapper: HotelsFeedSearchSummaryMapper,
    private val filteredSummaryMapper: HotelsFeedFiltersSummaryMapper,
    private val geoCenterMapper: GeoCenterMapper,
    private val hotelElementMapper: HotelElementMapper,
    private val pageKeyMapper: HotelOffersPageKeyMapper
) {

    fun from(
        request: HotelsFeedStateRepo.Request,
        response: SearchHotelsResponseApiModel
    ): Either<HotelsFeedState, HotelsFeedError> {
        // True only when the pre-filter count is exactly 0 and there are no elements; a null count
        // yields false, because the elvis is applied before the && check.
        val hasNoOffers =
            response.offersCountBeforeFiltering?.let { it == 0 } ?: false && response.elements.isEmpty()
        // The error is returned only when the request has no search hash; with a hash, the same
        // empty response becomes a state with an empty element list.
        if (request.searchHash == null && hasNoOffers) {
            return Either.Right(HotelsFeedNoOffersError)
        }
        // A response without filters gets HotelFilters.EMPTY instead of a null filter set.
        val hotelFilters = response.filters?.let { filteringMapper.map(it) } ?: HotelFilters.EMPTY
        val sorting = response.let(sortOrderMapper::from).let(HotelsFeedSorting::from)
        // Either summary may be null when its required response fields are missing; the state is
        // still built with that null.
        val searchSummary = response.let(searchSummaryMapper::from)
        val filteredSummary = response.let(filteredSummaryMapper::from)

        // Night count falls back from the response, to the first selection's night count, to 0;
        // for example a null response count and a first selection with 3 give every element 3
        // nights. Elements the mapper returns null for are skipped.
        val elements = response.elements.mapNotNull { apiModel ->
            hotelElementMapper.from(
                model = apiModel,
                nightCount = response.nightCount
                    ?: response.selectionsInfo.firstOrNull()?.nightCount
                    ?: 0,
                searchParams = request.searchRequest.params
            )
        }
        // The response hash is wrapped as is, so this state always carries a SearchHash object.
        val searchHash = SearchHash(response.searchHash)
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
