/*
 * Routes train links by URI scheme: the app's own deep-link scheme goes to the deep-link parser,
 * and https goes to the app-link parser. Both sub-parsers are held as Lazy, so each is created
 * only when it is first used.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.analytics.telemetry.LinkParserTelemetry
import ru.torbetra.links.domain.models.Link

class TrainLinkParserImpl @Inject constructor(
    private val deepLinkParser: Lazy<MonoTrainDeepLinkParser>,
    private val appLinkParser: Lazy<AppLinkParser>,
    telemetryLazy: Lazy<LinkParserTelemetry>
) : AbsLinkParser(telemetryLazy) {

    companion object {
        private const val MONO_TRAIN_DEEP_LINK_SCHEME = "tutupoezdaapp"
    }

    /**
     * Scheme matching is exact and case-sensitive, so http, HTTPS or a null scheme gives null and
     * no link type is chosen.
     */
    override fun getLinkType(link: Uri): LinkParserTelemetry.LinkType? =
        link.scheme?.let {
            when (it) {
                MONO_TRAIN_DEEP_LINK_SCHEME -> LinkParserTelemetry.LinkType.DEEPLINK
                "https" -> LinkParserTelemetry.LinkType.APPLINK
                else -> null
            }
        }

    override fun performParsing(
        link: Uri,
        payloads: Map<String, String>,
        linkType: LinkParserTelemetry.LinkType
    ): Either<Link, LinkParsingErrorCause> {

        // Covers every LinkType constant, so no else branch is needed.
        return when 	(linkType) {
            LinkParserTelemetry.LinkType.DEEPLINK -> deepLinkParser.get().parse(link, payloads)
            LinkParserTelemetry.LinkType.APPLINK -> appLinkParser.get().parse(link, payloads)
        }
    }

}
