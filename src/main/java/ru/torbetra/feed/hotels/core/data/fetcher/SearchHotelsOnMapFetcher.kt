/*
 * Fetcher for the hotels-on-map search that delegates invoke entirely to
 * HotelsFeedFetcherDelegate, wiring searchApi.searchHotelsOnMap as the call and
 * HotelsFeedErrorParser.parse for error bodies. No request or response handling lives in this
 * class itself.
 */
package ru.torbetra.feed.hotels.core.data.fetcher

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.SearchApi
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsOnMapRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsOnMapResponseApiModel

internal class SearchHotelsOnMapFetcher @Inject constructor(
    private val searchApi: SearchApi,
    private val hotelsFeedErrorParser: HotelsFeedErrorParser,
) : HotelsFeedFetcher<SearchHotelsOnMapRequestApiModel, SearchHotelsOnMapResponseApiModel> by HotelsFeedFetcherDelegate(
    apiCall = searchApi::searchHotelsOnMap,
    errorParser = hotelsFeedErrorParser::parse,
)
