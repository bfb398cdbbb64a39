/*
 * Accepts only wallet links whose first path segment is lk, such as /lk/history, and returns the
 * personal-account link for them; an empty path or any other first segment gives an unknownField
 * error.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.domain.models.WalletDeepLink

@Suppress("MaxLineLength")
class WalletDeepLinkParser @Inject constructor() {

    fun parse(link: Uri): Either<Link, LinkParsingErrorCause> {
        return when {
            link.pathSegments.getOrNull(0) == "lk" -> either(WalletDeepLink.PersonalAccount)
            else -> either(LinkParsingErrorCause.unknownField("path"))
        }
    }

}
