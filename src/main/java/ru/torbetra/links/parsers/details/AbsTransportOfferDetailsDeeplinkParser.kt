/*
 * Provides the shared deep-link parsing for transport offer details, which subclasses finish in
 * performParsing. parse reads the "request" and offer id query parameters, decodes the request
 * JSON and maps its locations, date and departure time through the injected mappers. It then hands
 * these typed values to performParsing, so every subclass sees the same checks and the same
 * failures before its own logic runs.
 */
package ru.torbetra.links.parsers.details

import android.net.Uri
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.json.Json
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.data.mappers.DeepLinkDateMapper
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper
import ru.torbetra.links.data.models.TransportOfferDetailsDeepLinkData
import ru.torbetra.links.domain.models.DeepLinkLocation
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.parsers.LinkParsingErrorCause
import ru.torbetra.links.parsers.ProductLinkParser
import ru.torbetra.links.parsers.either

abstract class AbsTransportOfferDetailsDeeplinkParser(
    private val json: Json,
    private val locationMapper: DeepLinkLocationMapper,
    private val dateMapper: DeepLinkDateMapper
) : ProductLinkParser {

    // Both "offerId" and "offerID" spellings are accepted
    private fun Uri.offerIdOrNull() = (getQueryParameter("offerId")
        ?: getQueryParameter("offerID"))?.getNonEmptyOrNull()

    /**
     * Missing parameters become error causes, checked in a fixed order: "request" is reported
     * before "offerId", so a link lacking both reports only "request".
     */
    override fun parse(link: Uri, payloads: Map<String, String>): Either<Link, LinkParsingErrorCause> {
        val request = link.getQueryParameter("request") ?: return LinkParsingErrorCause.fieldNotFound("request").either()
        // The "offerID" spelling is tried only when "offerId" is absent, because the non-empty
        // check runs after the elvis; a present but empty "offerId" yields this error without
        // consulting "offerID".
        val offerId = link.offerIdOrNull() ?: return LinkParsingErrorCause.fieldNotFound("offerId").either()
        // Decoding runs only after both parameters are found; malformed JSON makes
        // decodeFromString throw out of parse rather than return an error cause.
        val requestData =
            json.decodeFromString<TransportOfferDetailsDeepLinkData>(request)

        // A missing departure time is passed to mapTime as an empty string, so each subclass
        // decides whether a departure time is required.
        return this.performParsing(
            from = locationMapper.map(requestData.from),
            to = locationMapper.map(requestData.to),
            date = dateMapper.map(requestData.dateType),
            offerId = offerId,
            departureTime = dateMapper.mapTime(requestData.departureTime ?: ""),
            payloads = payloads
        )
    }

    protected abstract fun performParsing(
        from: DeepLinkLocation,
        to: DeepLinkLocation,
        date: LocalDate,
        offerId: NonEmptyString,
        departureTime: LocalTime? = null,
        payloads: Map<String, String> = emptyMap(),
    ): Either<Link, LinkParsingErrorCause>
}
