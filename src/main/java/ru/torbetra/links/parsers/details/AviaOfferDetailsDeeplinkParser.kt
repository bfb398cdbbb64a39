/*
 * Turns the shared transport values into an avia offer-details link. It requires a departure time
 * and splits the offer id into a non-empty list of voyage ids before building the result.
 */
package ru.torbetra.links.parsers.details

import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.serialization.json.Json
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.data.mappers.DeepLinkDateMapper
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper
import ru.torbetra.links.domain.models.AviaOfferDetailsDeepLink
import ru.torbetra.links.domain.models.DeepLinkLocation
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.parsers.LinkParsingErrorCause
import ru.torbetra.links.parsers.either

class AviaOfferDetailsDeeplinkParser @Inject constructor(
    json: Json,
    locationMapper: DeepLinkLocationMapper,
    dateMapper: DeepLinkDateMapper
) : AbsTransportOfferDetailsDeeplinkParser(json, locationMapper, dateMapper) {

    /**
     * For example, an offer id of " 12, 34,,56 " loses its whitespace to become "12,34,,56",
     * splits into "12", "34", "" and "56", drops the empty part and gives three voyage ids. An id
     * made only of commas and spaces leaves no ids and returns the "voyages" error.
     */
    override fun performParsing(
        from: DeepLinkLocation,
        to: DeepLinkLocation,
        date: LocalDate,
        offerId: NonEmptyString,
        departureTime: LocalTime?,
        payloads: Map<String, String>
    ): Either<Link, LinkParsingErrorCause> {
        // This check runs before the voyage split, so a link that lacks both reports
        // "departureTime".
        departureTime ?: return LinkParsingErrorCause.fieldNotFound("departureTime").either()

        // The offer id is a comma-separated list of voyage ids
        val voyageIds = offerId.value.replace("\\s".toRegex(), "")
            .split(",")
            .mapNotNull { it.getNonEmptyOrNull() }
            .toNonEmptyListOrNull() ?: return LinkParsingErrorCause.fieldNotFound("voyages").either()
        // An absent "BDUI_PARENT_ELEMENT_UUID" payload leaves launchBduiBlockUUID null.
        return AviaOfferDetailsDeepLink(
            from,
            to,
            date,
            voyageIds,
            departureTime,
            launchBduiBlockUUID = payloads["BDUI_PARENT_ELEMENT_UUID"]?.getNonEmptyOrNull(),
        ).either()
    }
}
