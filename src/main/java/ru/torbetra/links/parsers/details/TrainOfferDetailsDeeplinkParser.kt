/*
 * Builds a train offer-details link from the shared transport values.
 */
package ru.torbetra.links.parsers.details

import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.serialization.json.Json
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.data.mappers.DeepLinkDateMapper
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper
import ru.torbetra.links.domain.models.DeepLinkLocation
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.domain.models.TrainOfferDetailsDeepLink
import ru.torbetra.links.parsers.LinkParsingErrorCause
import ru.torbetra.links.parsers.either

class TrainOfferDetailsDeeplinkParser @Inject constructor(
    json: Json,
    locationMapper: DeepLinkLocationMapper,
    dateMapper: DeepLinkDateMapper
) : AbsTransportOfferDetailsDeeplinkParser(json, locationMapper, dateMapper) {

    /**
     * Unlike the avia parser, the offer id is kept whole rather than split on commas, and the
     * departure time is ignored, so a link without one still succeeds. The launch block UUID is
     * read from the "BDUI_PARENT_ELEMENT_UUID" payload and is null when that payload is absent.
     */
    override fun performParsing(
        from: DeepLinkLocation,
        to: DeepLinkLocation,
        date: LocalDate,
        offerId: NonEmptyString,
        departureTime: LocalTime?,
        payloads: Map<String, String>
    ): Either<Link, LinkParsingErrorCause> = TrainOfferDetailsDeepLink(
        from,
        to,
        date,
        offerId,
        launchBduiBlockUUID = payloads["BDUI_PARENT_ELEMENT_UUID"]?.getNonEmptyOrNull(),
    ).either()
}
