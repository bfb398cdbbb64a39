/*
 * Turns any benefits link into a BenefitsDeepLink; this parser never returns an error.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.BenefitsDeepLink
import ru.torbetra.links.domain.models.Link

class BenefitsDeepLinkParser @Inject constructor() : ProductLinkParser {

    override fun parse(
        link: Uri,
        payloads: Map<String, String>
    ): Either<Link, LinkParsingErrorCause> {
        // A substring check on the decoded path, so "checkWinner" anywhere in it sets the flag; a
        // null path gives false.
        val isWinnerCheck = link.path?.contains("checkWinner") == true
        return either(BenefitsDeepLink(isWinnerCheck))
    }
}
