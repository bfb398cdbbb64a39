/*
 * Parses hotel-details deep links from the JSON in the "request" query parameter into a
 * HotelDetailsDeepLink. It checks geoId and hotelId for emptiness, resolves the check-in and
 * check-out dates from either an offset-style field or a "yyyy-MM-dd" string, and copies the
 * guests and optional query parameters.
 */
package ru.torbetra.links.parsers.details

import android.net.Uri
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.serialization.json.Json
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.data.mappers.DeepLinkDateMapper
import ru.torbetra.links.data.models.DeepLinkDateTypeData
import ru.torbetra.links.data.models.feed.filters.HotelDetailsDeepLinkData
import ru.torbetra.links.domain.models.HotelDetailsDeepLink
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.parsers.LinkParsingErrorCause
import ru.torbetra.links.parsers.ProductLinkParser
import ru.torbetra.links.parsers.either

class HotelDetailsDeepLinkParser @Inject constructor(
    private val json: Json,
    private val dateMapper: DeepLinkDateMapper,
) : ProductLinkParser {

    /**
     * The formatter is built on first use and then reused by every text-date parse.
     */
    private val formatter by lazy {
        DateTimeFormatter.ofPattern("yyyy-MM-dd")
    }

    // Prefers the offset-based date, falls back to the text date
    private fun getDate(dateWithOffset: DeepLinkDateTypeData?, textDate: String?): LocalDate = when {
        // The offset-style value wins whenever it is present, and any text date is then ignored.
        dateWithOffset != null -> dateMapper.map(dateWithOffset)
        // A string that does not match "yyyy-MM-dd" makes LocalDate.parse throw, and this
        // exception leaves parse as it is.
        textDate != null -> LocalDate.parse(textDate, formatter)
        else -> throw IllegalArgumentException("Both dates are null")
    }

    override fun parse(link: Uri, payloads: Map<String, String>): Either<Link, LinkParsingErrorCause> {
        val request = link.getQueryParameter("request") ?: return LinkParsingErrorCause.fieldNotFound(
            "request"
        ).either()
        // Bad JSON makes decodeFromString throw here instead of returning an error cause.
        val requestData = json.decodeFromString<HotelDetailsDeepLinkData>(request)
        // geoId is checked before hotelId, so when both are empty only the geoId error is
        // returned.
        val geoId = requestData.geoId.getNonEmptyOrNull()
            ?: return LinkParsingErrorCause.fieldNotFound("geoId").either()
        val hotelId = requestData.hotelId.getNonEmptyOrNull()
            ?: return LinkParsingErrorCause.fieldNotFound("hotelId").either()

        // Check-in takes date or checkInDate and check-out takes returnDate or checkOutDate; if
        // both fields of either pair are null, getDate throws IllegalArgumentException out of
        // parse. A null detailsQueryParams becomes an empty value.
        return HotelDetailsDeepLink(
            hotelId = hotelId,
            geoId = geoId,
            checkInDate = getDate(requestData.date, requestData.checkInDate),
            checkOutDate = getDate(requestData.returnDate, requestData.checkOutDate),
            guests = HotelDetailsDeepLink.Guests(
                adultCount = requestData.guests.adultCount,
                children = requestData.guests.children
            ),
            detailsQueryParams = requestData.detailsQueryParams.orEmpty()
        ).either()
    }
}
