/*
 * Shared contract for link parsers, which turn a URI plus optional string payloads into a Link or
 * a parsing error cause.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.Link

@Suppress("MaxLineLength")
interface ProductLinkParser {

    fun parse(link: Uri, payloads: Map<String, String> = emptyMap()): Either<Link, LinkParsingErrorCause>

}
