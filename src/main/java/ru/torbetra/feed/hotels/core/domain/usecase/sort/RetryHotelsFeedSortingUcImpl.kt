/*
 * Adapts a suspend callback into the retry-sorting use case: each call forwards the fixed
 * RetrySorting request to that callback.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.sort

import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedRequest

class RetryHotelsFeedSortingUcImpl(
    private val retry: suspend (HotelsFeedRequest.RetrySorting) -> Unit
) : RetryHotelsFeedSortingUc {

    override suspend fun invoke() {
        retry.invoke(HotelsFeedRequest.RetrySorting)
    }
}
