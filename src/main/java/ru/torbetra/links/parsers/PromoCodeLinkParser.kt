package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.domain.models.PromocodeDeepLink

@Suppress("MaxLineLength")
class PromoCodeLinkParser @Inject constructor() : ProductLinkParser {

    /**
     * Never returns an error: without a usable filter parameter the promo-code link is still
     * built, with a null filter.
     */
    override fun parse(link: Uri, payloads: Map<String, String>): Either<Link, LinkParsingErrorCause> {
        return with(link) {
            val trainCode = getQueryParameter("filter")?.getNonEmptyOrNull()
            either(PromocodeDeepLink(trainCode))
        }
    }

}
