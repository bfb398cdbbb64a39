/*
 * Builds a BduiDeepLink from query parameters, with areaName as the only required field. Headers
 * supplied through payloads take precedence over the headers query parameter.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.BduiDeepLink
import ru.torbetra.links.domain.models.Link

class BduiDeepLinkParser @Inject constructor() : ProductLinkParser {

    override fun parse(
        link: Uri,
        payloads: Map<String, String>
    ): Either<Link, LinkParsingErrorCause> {
        // A missing or empty areaName ends parsing with fieldNotFound and no fallback link.
        val areaName = link.getQueryParameter(PARAMETER_AREA_NAME)?.nonEmptyOrNull ?: run {
            return either(LinkParsingErrorCause.fieldNotFound(PARAMETER_AREA_NAME))
        }
        // An absent screenName becomes an empty string rather than null, while an absent
        // modalHeightPolicy stays null.
        val screenName = link.getQueryParameter(PARAMETER_SCREEN_NAME) ?: ""
        val modalHeightPolicy = link.getQueryParameter(PARAMETER_MODAL_HEIGHT_POLICY)
        // The query parameter is read only when the payload has no BDUI_JUICY_OFFERS_HEADERS
        // entry; if both are absent the headers are null.
        val headers = payloads["BDUI_JUICY_OFFERS_HEADERS"]
            ?: link.getQueryParameter(PARAMETER_HEADERS)

        return either(
            BduiDeepLink(
                areaName = areaName,
                screenName = screenName,
                juicyOffersHeaders = headers,
                modalHeightPolicy = modalHeightPolicy,
            )
        )
    }

    companion object {
        private const val PARAMETER_AREA_NAME = "areaName"
        private const val PARAMETER_SCREEN_NAME = "screenName"
        private const val PARAMETER_MODAL_HEIGHT_POLICY = "modalHeightPolicy"
        private const val PARAMETER_HEADERS = "headers"
    }
}
