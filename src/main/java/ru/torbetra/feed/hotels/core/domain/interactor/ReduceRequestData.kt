/*
 * Combines existing feed request data with an incoming request through the model's reduce infix
 * and returns the resulting request data.
 */
package ru.torbetra.feed.hotels.core.domain.interactor

import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedRequest
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedRequestData
import ru.torbetra.feed.hotels.core.domain.model.reduce

private fun reduceRequestData(
    requestData: HotelsFeedRequestData,
    request: HotelsFeedRequest,
): HotelsFeedRequestData = requestData reduce request
