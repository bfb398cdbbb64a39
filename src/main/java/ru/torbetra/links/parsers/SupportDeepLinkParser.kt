/*
 * Maps support links to chat, plain support or FAQ targets. A path containing chat is checked
 * first. Otherwise, the JSON in the data query parameter is decoded into FAQ data, and its product
 * string selects the product. Both error paths carry SupportDeepLink as a fallback link.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import kotlinx.serialization.json.Json
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.data.models.FaqDeepLinkData
import ru.torbetra.links.domain.models.ChatDeeplink
import ru.torbetra.links.domain.models.FaqDeepLink
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.domain.models.SupportDeepLink

@Suppress("MaxLineLength")
class SupportDeepLinkParser @Inject constructor(
  private val json: Json,
) : ProductLinkParser {

  override fun parse(link: Uri, payloads: Map<String, String>): Either<Link, LinkParsingErrorCause> {
    // This is a substring test, so paths such as /support/chat and /chatbot both match before data
    // is looked at.
    if (link.path?.contains("chat") == true) {
      return either(ChatDeeplink)
    }

    val trainLinkData = link.getQueryParameter("data") ?: return either(SupportDeepLink)

    return runCatching<Either<Link, LinkParsingErrorCause>> {
      val faqData = json.decodeFromString<FaqDeepLinkData>(trainLinkData)

      val product = faqData.product.getProduct()
      if (product == null) {
        either(LinkParsingErrorCause.fieldNotFound("product", SupportDeepLink))
      } else {
        either(
          FaqDeepLink(
            product = product,
            expandedCategory = faqData.expandedCategory,
            expandedQuestion = faqData.expandedQuestion,
          )
        )
      }
    }.getOrElse {
      // Catches any decoding failure, and the return leaves parse at once with a custom error.
      return either(LinkParsingErrorCause.custom("faq deeplink data is not parsed", SupportDeepLink))
    }
  }

  /**
   * The match is case-sensitive, so "Bus" or any unknown value gives null, which parse reports as
   * a fieldNotFound error.
   */
  private fun String.getProduct(): Product? = when (this) {
    "bus" -> Product.Transport.Bus
    "avia" -> Product.Transport.Avia
    "hotel" -> Product.Hotels
    "train" -> Product.Transport.Train
    else -> null
  }

}
