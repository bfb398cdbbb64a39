/*
 * Turns an error response body into a HotelsFeedError by decoding it as JSON into
 * SearchErrorApiModel and mapping a recognised detail code to a domain error. Unrecognised codes,
 * absent details and undecodable bodies all fall back to HotelsFeedCommonError with
 * CommonError.UNKNOWN.
 */
package ru.torbetra.feed.hotels.core.data.fetcher

import javax.inject.Inject
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import ru.torbetra.feed.hotels.core.data.api.model.response.ErrorCodeApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchErrorApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedCommonError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedNoOffersError
import ru.torbetra.feed.hotels.core.log.logSearchOffersError
import ru.torbetra.feed.solution.foundation.domain.models.CommonError

internal class HotelsFeedErrorParser @Inject constructor() {

    fun parse(body: ResponseBody): HotelsFeedError {
        return try {
            val error: SearchErrorApiModel = errorResponseJson
                .decodeFromString<SearchErrorApiModel>(body.string())

            // Scans details in order and returns the first one whose code is in knownErrors; for
            // example, details carrying an unmapped code followed by
            // ERR_CODE_NO_ROOM_OFFERS_IN_RESULT give HotelsFeedNoOffersError.
            error.details?.firstNotNullOfOrNull { knownErrors[it.code] }
                ?: HotelsFeedCommonError(CommonError.UNKNOWN)
        } catch (e: SerializationException) {
            logSearchOffersError(e, "Can not parse error body $body")
            HotelsFeedCommonError(CommonError.UNKNOWN)
        }
    }

    private companion object {
        /**
         * Lenient decoding ignores unknown keys, treats absent nullable fields as null, and
         * replaces invalid values such as unknown enum constants with property defaults.
         */
        val errorResponseJson = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
            coerceInputValues = true
        }

        val knownErrors = mapOf(
            ErrorCodeApiModel.ERR_CODE_NO_ROOM_OFFERS_IN_RESULT to HotelsFeedNoOffersError
        )
    }
}
