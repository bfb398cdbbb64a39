/*
 * Template for link parsers: parse resolves the link type, hands the link to the subclass's
 * performParsing, and reports every outcome to telemetry. The Left of the returned Either is a
 * parsed link; the Right is an error cause whose fallback link, if any, is returned instead.
 * Exceptions thrown during parsing are caught, reported and turned into a null result.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import dagger.Lazy
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.analytics.telemetry.LinkParserTelemetry
import ru.torbetra.links.analytics.telemetry.LinkParserTelemetry.LinkType
import ru.torbetra.links.domain.models.Link

abstract class AbsLinkParser(
    private val telemetryLazy: Lazy<LinkParserTelemetry>
) : LinkParser {

    /**
     * Goes through dagger Lazy, so the telemetry object is created on first use, not when the
     * parser is built.
     */
    private val telemetry: LinkParserTelemetry
        get() = telemetryLazy.get()

    protected abstract fun performParsing(
        link: Uri,
        payloads: Map<String, String>,
        linkType: LinkType
    ): Either<Link, LinkParsingErrorCause>

    protected abstract fun getLinkType(link: Uri): LinkType?

    final override fun parse(link: Uri, payloads: Map<String, String>): Link? {
        val linkType = getLinkType(link)
        // Without a type there is nothing to pass to performParsing, so the link is reported as
        // unknown and dropped.
        if (linkType == null) {
            telemetry.sendParsingError(
                link = link,
                linkType = null,
                error = LinkParsingErrorCause.custom("unknown link type: $link")
            )

            return null
        }

        // runCatching also catches a throw from the error-telemetry call inside it; getOrNull
        // later turns any failure into null.
        var parsingResult: Result<Link?> = runCatching {
            when (val either = performParsing(link, payloads, linkType)) {
                is Either.Left -> either.value
                is Either.Right -> {
                    telemetry.sendParsingError(
                        link = link,
                        linkType = linkType,
                        error = either.value
                    )
                    // An error still yields a result when its cause carries a fallback link; a
                    // null fallback makes the whole result null.
                    either.value.fallbackLink
                }
            }
        }

        parsingResult.exceptionOrNull()?.let {
            telemetry.sendException(link, linkType, it)
        }

        // The parsed event fires for both direct results and fallbacks, but not when the result is
        // null.
        parsingResult.getOrNull()?.let {
            telemetry.sendLinkParsed(
                rawLink = link,
                linkType = linkType,
                link = it
            )
        }

        return parsingResult.getOrNull()
    }
}
