/*
 * Fetches a V3 hotel search response by handing SearchApi.searchHotelsV3 and
 * HotelsFeedErrorParser.parse to a HotelsFeedFetcherDelegate and forwarding each invoke call to
 * it, so the caller gets either the response model or a HotelsFeedError.
 */
package ru.torbetra.feed.hotels.core.data.fetcher

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.SearchApi
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsV3RequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsV3ResponseApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.foundation.utils.Either

internal class SearchHotelsV3WithSummaryResponseApiModelFetcher @Inject constructor(
    private val searchApi: SearchApi,
    private val hotelsFeedErrorParser: HotelsFeedErrorParser,
) : HotelsFeedFetcher<SearchHotelsV3RequestApiModel, SearchHotelsV3ResponseApiModel> {

    /**
     * The delegate is built once per fetcher instance from method references, so every request
     * shares the same api call and parser.
     */
    private val delegate = HotelsFeedFetcherDelegate(
        apiCall = searchApi::searchHotelsV3,
        errorParser = hotelsFeedErrorParser::parse
    )

    /**
     * The request goes through unchanged, and the delegate's Either is returned as is.
     */
    override suspend fun invoke(request: SearchHotelsV3RequestApiModel): Either<SearchHotelsV3ResponseApiModel, HotelsFeedError> =
        delegate.invoke(request = request)
}
