/*
 * Replaces the stored feed request and folds it into the search request.
 */
package ru.torbetra.feed.hotels.core.domain.model

internal fun HotelsFeedRequestData.reduce(request: HotelsFeedRequest) : HotelsFeedRequestData =
    copy(
        feedRequest = request,
        searchRequest = searchRequest.reduce(request)
    )
