/*
 * Fetches a plain, non-V3 hotel search response by handing SearchApi.searchHotels and
 * HotelsFeedErrorParser.parse to a HotelsFeedFetcherDelegate and forwarding each invoke call to
 * it, so the result is either the response model or a HotelsFeedError.
 */
package ru.torbetra.feed.hotels.core.data.fetcher

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.SearchApi
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsResponseApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.foundation.utils.Either

internal class SearchHotelsWithSummaryResponseApiModelFetcher @Inject constructor(
    private val searchApi: SearchApi,
    private val hotelsFeedErrorParser: HotelsFeedErrorParser,
) : HotelsFeedFetcher<SearchHotelsRequestApiModel, SearchHotelsResponseApiModel> {

    /**
     * The delegate is created at construction, so all calls on this instance reuse one api call
     * and one parser.
     */
    private val delegate = HotelsFeedFetcherDelegate(
        apiCall = searchApi::searchHotels,
        errorParser = hotelsFeedErrorParser::parse
    )

    /**
     * The request goes through unchanged.
     */
    override suspend fun invoke(request: SearchHotelsRequestApiModel): Either<SearchHotelsResponseApiModel, HotelsFeedError> =
        delegate.invoke(request = request)
}
