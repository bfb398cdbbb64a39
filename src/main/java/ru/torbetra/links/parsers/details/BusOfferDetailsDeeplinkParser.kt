/*
 * Rejects bus offer-details links with a custom "not supported" error.
 */
package ru.torbetra.links.parsers.details

import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.serialization.json.Json
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.data.mappers.DeepLinkDateMapper
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper
import ru.torbetra.links.domain.models.DeepLinkLocation
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.parsers.LinkParsingErrorCause
import ru.torbetra.links.parsers.either

class BusOfferDetailsDeeplinkParser @Inject constructor(
    json: Json,
    locationMapper: DeepLinkLocationMapper,
    dateMapper: DeepLinkDateMapper
) : AbsTransportOfferDetailsDeeplinkParser(json, locationMapper, dateMapper) {

    override fun performParsing(
        from: DeepLinkLocation,
        to: DeepLinkLocation,
        date: LocalDate,
        offerId: NonEmptyString,
        departureTime: LocalTime?,
        payloads: Map<String, String>
    ): Either<Link, LinkParsingErrorCause> {
        // The base parse still runs first, so a bus link without "request" or an offer id, or with
        // bad request JSON, fails there instead of reaching this message.
        return LinkParsingErrorCause.custom("bus deeplink is not supported").either()
    }
}
