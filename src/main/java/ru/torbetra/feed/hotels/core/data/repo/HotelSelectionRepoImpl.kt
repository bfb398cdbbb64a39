/*
 * Loads a hotel selection block: it calls the search API with the request's id and offers count,
 * wraps either the response or the thrown exception in an Either, and hands that Either plus the
 * request to the mapper. A failed API call therefore does not throw from here; the mapper builds
 * the result in both cases.
 */
package ru.torbetra.feed.hotels.core.data.repo

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.SearchApi
import ru.torbetra.feed.hotels.core.data.mapper.HotelSelectionBlockMapper
import ru.torbetra.feed.hotels.core.domain.model.GetHotelSelectionBlockRequest
import ru.torbetra.feed.hotels.core.domain.model.HotelSelectionBlock
import ru.torbetra.feed.hotels.core.domain.repo.HotelSelectionRepo
import ru.torbetra.foundation.utils.Either

internal class HotelSelectionRepoImpl @Inject constructor(
    private val api: SearchApi,
    private val hotelSelectionBlockMapper: HotelSelectionBlockMapper,
) : HotelSelectionRepo {

    override suspend fun getHotelSelectionBlock(
        request: GetHotelSelectionBlockRequest,
    ): HotelSelectionBlock {
        // Any throwable from the API call is caught and kept in the result, not rethrown.
        val result = runCatching {
            api.getSelectionInfo(
                id = request.id,
                offersCount = request.offersCount,
            )
        }
        val exception = result.exceptionOrNull()

        return hotelSelectionBlockMapper.from(
            either = when {
                // Here Left holds the successful response and Right holds the exception;
                // getOrThrow cannot throw in this branch because there is no exception.
                exception == null -> Either.Left(result.getOrThrow())
                else -> Either.Right(exception)
            },
            request = request,
        )
    }
}
