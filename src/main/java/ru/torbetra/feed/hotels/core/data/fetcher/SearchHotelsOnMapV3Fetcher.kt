/*
 * Fetcher for the V3 hotels-on-map search that delegates invoke to HotelsFeedFetcherDelegate,
 * using searchApi.searchHotelsOnMapV3 as the call and HotelsFeedErrorParser.parse for error
 * bodies. Error handling therefore matches the non-V3 fetcher exactly.
 */
package ru.torbetra.feed.hotels.core.data.fetcher

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.SearchApi
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsOnMapV3RequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsOnMapV3ResponseApiModel

internal class SearchHotelsOnMapV3Fetcher @Inject constructor(
    private val searchApi: SearchApi,
    private val hotelsFeedErrorParser: HotelsFeedErrorParser,
) : HotelsFeedFetcher<SearchHotelsOnMapV3RequestApiModel, SearchHotelsOnMapV3ResponseApiModel> by HotelsFeedFetcherDelegate(
    apiCall = searchApi::searchHotelsOnMapV3,
    errorParser = hotelsFeedErrorParser::parse,
)
