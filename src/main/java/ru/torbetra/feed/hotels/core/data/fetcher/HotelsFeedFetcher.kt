/*
 * Single-method contract mapping a request to either a result on the Left or a HotelsFeedError on
 * the Right.
 */
package ru.torbetra.feed.hotels.core.data.fetcher

import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.foundation.utils.Either

internal fun interface HotelsFeedFetcher<I, O> {

    suspend operator fun invoke(request: I): Either<O, HotelsFeedError>
}
