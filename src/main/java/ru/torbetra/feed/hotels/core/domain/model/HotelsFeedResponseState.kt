/*
 * Models the stages of a feed response: an in-progress state chosen by request kind, or a finished
 * result holding either a feed state or an error.
 */
package ru.torbetra.feed.hotels.core.domain.model

import ru.torbetra.foundation.utils.Either

sealed interface HotelsFeedResponseState {

    companion object {

        /**
         * A page load counts as Searching only when isNewSearch is set, otherwise as Paging.
         */
        fun intermediate(request: HotelsFeedRequest, isNewSearch: Boolean): HotelsFeedResponseState =
            when (request) {
                is HotelsFeedRequest.FilteringRequest -> Filtering
                is HotelsFeedRequest.SortingRequest -> Sorting
                is HotelsFeedRequest.LoadOffersPage -> if (isNewSearch) Searching else Paging
            }
    }

    object Filtering : HotelsFeedResponseState
    object Searching : HotelsFeedResponseState
    object Sorting : HotelsFeedResponseState
    object Paging : HotelsFeedResponseState

    @JvmInline
    value class Done(
        val value: Either<HotelsFeedState, HotelsFeedError>
    ) : HotelsFeedResponseState
}
