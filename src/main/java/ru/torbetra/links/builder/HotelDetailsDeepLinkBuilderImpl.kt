/*
 * Builds a link to the hotel details screen. The hotel id, stay dates, guests and extra query
 * params are packed into HotelDetailsDeepLinkData, encoded to JSON, URL-encoded and appended as
 * the request parameter. Building and encoding run under runCatching, so any exception becomes a
 * HotelDeepLinkBuildError on the Right side of Either, and a finished link is on the Left.
 */
package ru.torbetra.links.builder

import java.net.URLEncoder
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.serialization.json.Json
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.data.mappers.DateToDeepLinkDateMapper
import ru.torbetra.links.data.mappers.DeepLinkDateMapper
import ru.torbetra.links.data.models.feed.filters.HotelDetailsDeepLinkData

class HotelDetailsDeepLinkBuilderImpl @Inject constructor(
    private val json: Json,
    private val dateToDeepLinkDateMapper: DateToDeepLinkDateMapper
) : HotelDetailsDeepLinkBuilder {

    /**
     * Uses the same pattern as DeepLinkDateMapper, so these text dates can be parsed back by that
     * mapper.
     */
    private val formatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern(DeepLinkDateMapper.DATE_PATTERN)
    }

    override fun build(
        hotelId: NonEmptyString,
        checkInDate: LocalDate,
        checkOutDate: LocalDate,
        adultsCount: Int,
        childrenAges: List<Int>?,
        detailsQueryParams: Map<String, String>?
    ): Either<String, HotelDeepLinkBuildError> = runCatching {
        // The one hotel id fills both hotelId and geoId. Each date is sent twice: once as plain
        // text and once as a typed date object.
        HotelDetailsDeepLinkData(
            hotelId = hotelId.value,
            geoId = hotelId.value,
            hotelName = "",
            checkInDate = checkInDate.format(formatter),
            checkOutDate = checkOutDate.format(formatter),
            date = dateToDeepLinkDateMapper.map(checkInDate),
            returnDate = dateToDeepLinkDateMapper.map(checkOutDate),
            guests = HotelDetailsDeepLinkData.Guests(adultsCount, childrenAges),
            detailsQueryParams = detailsQueryParams
        )
    }.mapCatching {
        val jsonData = json.encodeToJsonElement(
            HotelDetailsDeepLinkData.serializer(),
            it
        )
        // URLEncoder form-encodes a space as "+", and the replace turns it into "%20". A real "+"
        // is already "%2B", so it is not changed: "a b+c" becomes "a%20b%2Bc".
        val encodedData = URLEncoder.encode(jsonData.toString(), "UTF-8").replace("+", "%20")
        "tututransportapp://details/hotel?request=$encodedData"
    }.fold(
        onSuccess = { Either.Left(it) },
        onFailure = { Either.Right(HotelDeepLinkBuildError(it)) }
    )
}
