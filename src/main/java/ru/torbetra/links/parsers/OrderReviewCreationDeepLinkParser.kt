/*
 * Builds a hotel order review link from the `order_number` query parameter.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.HotelOrderReviewCreationDeeplink
import ru.torbetra.links.domain.models.Link

class OrderReviewCreationDeepLinkParser @Inject constructor() : ProductLinkParser {

    override fun parse(
        link: Uri,
        payloads: Map<String, String>
    ): Either<Link, LinkParsingErrorCause> {
        // A missing or empty `order_number` becomes a fieldNotFound error. Otherwise the non-empty
        // value becomes the review link's order number.
        return link.getQueryParameter("order_number")
            ?.getNonEmptyOrNull()
            ?.let {
                HotelOrderReviewCreationDeeplink(
                    orderNumber = it
                ).either()
            }
            ?: LinkParsingErrorCause.fieldNotFound(
                fieldName = "order_number"
            ).either()
    }
}
