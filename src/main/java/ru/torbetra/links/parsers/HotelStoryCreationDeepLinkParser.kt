/*
 * Builds a HotelStoryCreationDeepLink from the "hotelId" query parameter, and returns a
 * fieldNotFound error when that parameter is absent or rejected by getNonEmptyOrNull.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.HotelStoryCreationDeepLink
import ru.torbetra.links.domain.models.Link

class HotelStoryCreationDeepLinkParser @Inject constructor() : ProductLinkParser {
    override fun parse(link: Uri, payloads: Map<String, String>): Either<Link, LinkParsingErrorCause> {
        val hotelId = link.getQueryParameter("hotelId")?.getNonEmptyOrNull()
        if (hotelId == null) {
            return LinkParsingErrorCause.fieldNotFound("hotelId").either()
        }

        return HotelStoryCreationDeepLink(hotelId).either()
    }
}
