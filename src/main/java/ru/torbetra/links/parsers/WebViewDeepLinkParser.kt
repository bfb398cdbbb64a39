/*
 * Builds a web-view link from JSON carried in the data query parameter. The url must be non-empty
 * and must pass the external URL validator's domain check, while the title is passed through
 * unchanged.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import kotlinx.serialization.json.Json
import ru.torbetra.core.ext.ExternalUrlValidator
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.data.models.WebViewDeepLinkData
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.domain.models.WebViewDeepLink

@Suppress("MaxLineLength")
class WebViewDeepLinkParser @Inject constructor(
    private val json: Json
) : ProductLinkParser {

    override fun parse(link: Uri, payloads: Map<String, String>): Either<Link, LinkParsingErrorCause> {
        val data = link.getQueryParameter("data") ?: return either(LinkParsingErrorCause.fieldNotFound("data"))
        val webViewLinkData = json.decodeFromString<WebViewDeepLinkData>(data)
        // An empty url in otherwise valid JSON is reported as a missing url field, not as a domain
        // error.
        val url = webViewLinkData.url.getNonEmptyOrNull()
            ?: return either(LinkParsingErrorCause.fieldNotFound("url"))
        // The domain check runs on the unwrapped string, and links to any other domain get a
        // custom error instead of opening in the web view.
        if (!ExternalUrlValidator.isTutuDomain(url.value)) {
            return either(LinkParsingErrorCause.custom("Unknown url domain: $url"))
        }
        return either(
            WebViewDeepLink(
                url = url,
                title = webViewLinkData.title,
            )
        )
    }

}
