/*
 * Decodes the JSON in the "request" query parameter into LandingDeeplinkData and returns a
 * LandingDeeplink only when both of its ids pass getNonEmptyOrNull. The first check that fails
 * returns its own fieldNotFound error.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import kotlinx.serialization.json.Json
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.data.models.LandingDeeplinkData
import ru.torbetra.links.domain.models.LandingDeeplink
import ru.torbetra.links.domain.models.Link

class LandingDeepLinkParser @Inject constructor(
    private val json: Json,
) : ProductLinkParser {
    override fun parse(link: Uri, payloads: Map<String, String>): Either<Link, LinkParsingErrorCause> {
        val request = link.getQueryParameter("request")
            ?: return LinkParsingErrorCause.fieldNotFound("request").either()
        // The whole payload is one JSON string rather than separate query parameters, so both ids
        // must be present inside it.
        val deepLinkData: LandingDeeplinkData = json.decodeFromString<LandingDeeplinkData>(request)

        // landingId is checked before bduiId, so when both are unusable, only "landingId" is named
        // in the error.
        val landingId = deepLinkData.landingId.getNonEmptyOrNull()
            ?: return LinkParsingErrorCause.fieldNotFound("landingId").either()

        val bduiId = deepLinkData.bduiId.getNonEmptyOrNull()
            ?: return LinkParsingErrorCause.fieldNotFound("bduiId").either()

        return LandingDeeplink(
            landingId = landingId,
            bduiId = bduiId,
        ).either()
    }
}
