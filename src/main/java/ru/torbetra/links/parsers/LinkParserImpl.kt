/*
 * Sorts an incoming Uri by scheme and hands it to the matching parser. The base class
 * AbsLinkParser receives the telemetry. getLinkType decides whether a link is handled at all, and
 * performParsing is then called with the type it returned.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.analytics.telemetry.LinkParserTelemetry
import ru.torbetra.links.domain.getAvailableDeepLinkSchemes
import ru.torbetra.links.domain.models.Link

/**
 * Both parsers are wrapped in Lazy, so each is created only when a link of its type is first
 * parsed.
 */
class LinkParserImpl @Inject constructor(
    private val deepLinkParser: Lazy<DeepLinkParser>,
    private val appLinkParser: Lazy<AppLinkParser>,
    telemetryLazy: Lazy<LinkParserTelemetry>,
) : AbsLinkParser(telemetryLazy) {

    /**
     * Schemes from getAvailableDeepLinkSchemes count as deep links, and only "https" counts as an
     * app link; any other scheme, including a null one, yields null.
     */
    override fun getLinkType(link: Uri): LinkParserTelemetry.LinkType? =
        when (link.scheme) {
            in getAvailableDeepLinkSchemes() -> LinkParserTelemetry.LinkType.DEEPLINK
            "https" -> LinkParserTelemetry.LinkType.APPLINK
            else -> null
        }

    override fun performParsing(
        link: Uri,
        payloads: Map<String, String>,
        linkType: LinkParserTelemetry.LinkType,
    ): Either<Link, LinkParsingErrorCause> {
        // The when covers both LinkType values with no else branch, so adding a new type requires
        // a new branch here.
        return when (linkType) {
            LinkParserTelemetry.LinkType.DEEPLINK -> {
                deepLinkParser.get().parse(link, payloads)
            }

            LinkParserTelemetry.LinkType.APPLINK -> {
                appLinkParser.get().parse(link, payloads)
            }
        }
    }
}
