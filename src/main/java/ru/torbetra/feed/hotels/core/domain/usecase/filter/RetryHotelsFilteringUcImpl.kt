/*
 * Retries filtering by passing the RetryFiltering request to the suspending handler supplied
 * through the constructor.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.filter

import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedRequest

class RetryHotelsFilteringUcImpl(
    private val retry: suspend (HotelsFeedRequest.RetryFiltering) -> Unit,
) : RetryHotelsFilteringUc {

    override suspend fun invoke() {
        retry(HotelsFeedRequest.RetryFiltering)
    }
}
