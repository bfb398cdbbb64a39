/*
 * Parses web-style app links into AppLink models. The first path segment and substring checks on
 * the whole URL choose the branch: a shortcut, a product feed for air, train or bus, or order
 * details per product. The order-details helpers read query parameters and return fieldNotFound,
 * with no fallback, when their key identifier is missing or empty. Links matching no branch return
 * an error whose fallback is an Unsupported link carrying the trust flag taken from payloads.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import ru.torbetra.core.ext.ExternalUrlValidator
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.AppLink
import ru.torbetra.links.domain.models.Link

class AppLinkParser @Inject constructor() : ProductLinkParser {

    override fun parse(
        link: Uri,
        payloads: Map<String, String>
    ): Either<Link, LinkParsingErrorCause> {
        val linkAsString = link.toString()
        // toBoolean on a nullable string is true only for "true" in any letter case, so a missing
        // entry gives false.
        val isLinkTrusted = payloads["IS_TRUSTED_LINK"].toBoolean()
        val path = link.pathSegments
        // A link with no path segments, such as a bare host, fails here but still gets an
        // Unsupported fallback.
        val type = path.firstOrNull() ?: return either(
            LinkParsingErrorCause.fieldNotFound(
                fieldName = "path",
                fallbackLink = AppLink.Unsupported(linkAsString, isLinkTrusted)
            )
        )

        // Branches are tested top to bottom and the first match returns, so the first-segment feed
        // checks run before any order-details substring check.
        when {
            // An "s" path counts as a shortcut only on a domain that
            // ExternalUrlValidator.isTutuDomain accepts; on other domains it falls through to the
            // later checks.
            type == "s" && ExternalUrlValidator.isTutuDomain(linkAsString) -> {
                return either(AppLink.Shortcut(linkAsString))
            }
            type == "offers" || type == "flights" -> {
                return either(AppLink.Feed(link, Product.Transport.Avia))
            }


            // The train preorder detail URL also starts with the poezda segment, so it is excluded
            // here to let it reach parseTrainPreorder below.
            type == "poezda" && !linkAsString.contains("https://www.travel.example/poezda/wizard/auto_ticketing/detail") -> {
                return either(AppLink.Feed(link, Product.Transport.Train))
            }
            type == "расписание_автобусов" -> {
                return either(AppLink.Feed(link, Product.Transport.Bus))
            }

            // These are substring matches, so longer paths or extra query parameters after the
            // prefix still match.
            linkAsString.contains("https://avia.travel.example/user/profile/my_orders") -> {
                return parseAvia(link)
            }

            linkAsString.contains("https://www.travel.example/user/profile/my_orders") -> {
                return parseTrain(link)
            }

            linkAsString.contains("https://www.travel.example/poezda/wizard/auto_ticketing/detail") -> {
                return parseTrainPreorder(link)
            }

            linkAsString.contains("https://bus.travel.example/offerDetails") -> {
                return parseBus(link)
            }
        }

        return either(
            LinkParsingErrorCause.custom(
                message = "unknown applink",
                fallbackLink = AppLink.Unsupported(linkAsString, isLinkTrusted)
            )
        )
    }

    private fun parseAvia(link: Uri): Either<Link, LinkParsingErrorCause> {
        val orderUuid = link.getQueryParameter(PARAM_ORDER_HASH)?.nonEmptyOrNull
        val orderId = link.getQueryParameter(PARAM_ORDER_NUMBER)?.nonEmptyOrNull

        // For air orders the order number is required and the hash is optional; train orders
        // reverse this.
        return if (orderId != null) {
            either(
                AppLink.OrderDetails.Avia(
                    orderNumber = orderId,
                    orderHash = orderUuid,
                    utmSource = link.getQueryParameter(PARAM_UTM_SOURCE),
                    utmCampaign = link.getQueryParameter(PARAM_UTM_CAMPAIGN)
                )
            )
        } else {
            either(LinkParsingErrorCause.fieldNotFound(fieldName = PARAM_ORDER_NUMBER))
        }
    }

    /**
     * Bus links use the snake_case key order_number, not PARAM_ORDER_NUMBER, and carry no order
     * hash.
     */
    private fun parseBus(link: Uri): Either<Link, LinkParsingErrorCause> {
        val orderId = link.getQueryParameter("order_number")?.nonEmptyOrNull

        return if (orderId != null) {
            either(
                AppLink.OrderDetails.Bus(
                    orderNumber = orderId,
                    utmSource = link.getQueryParameter(PARAM_UTM_SOURCE),
                    utmCampaign = link.getQueryParameter(PARAM_UTM_CAMPAIGN)
                )
            )
        } else {
            either(LinkParsingErrorCause.fieldNotFound(fieldName = "order_number"))
        }
    }

    private fun parseTrain(link: Uri): Either<Link, LinkParsingErrorCause> {
        val orderUuid = link.getQueryParameter(PARAM_ORDER_HASH)?.nonEmptyOrNull

        return if (orderUuid != null) {
            // The order number is read only after the hash is found, and it may be null in the
            // result.
            val orderId = link.getQueryParameter(PARAM_ORDER_NUMBER)?.nonEmptyOrNull
            either(
                AppLink.OrderDetails.Train(
                    orderNumber = orderId,
                    orderHash = orderUuid,
                    isPreorder = false,
                    utmSource = link.getQueryParameter(PARAM_UTM_SOURCE),
                    utmCampaign = link.getQueryParameter(PARAM_UTM_CAMPAIGN)
                )
            )
        } else {
            either(LinkParsingErrorCause.fieldNotFound(fieldName = PARAM_ORDER_HASH))
        }
    }

    private fun parseTrainPreorder(link: Uri): Either<Link, LinkParsingErrorCause> {
        // The hash comes from the last path segment, not a query parameter: a path ending in
        // detail/abc gives abc, and the error still names orderHash.
        val orderUuid = link.pathSegments.lastOrNull()?.nonEmptyOrNull
        return if (orderUuid != null) {
            val orderId = link.getQueryParameter(PARAM_ORDER_NUMBER)?.nonEmptyOrNull
            either(
                AppLink.OrderDetails.Train(
                    orderNumber = orderId,
                    orderHash = orderUuid,
                    isPreorder = true,
                    utmSource = link.getQueryParameter(PARAM_UTM_SOURCE),
                    utmCampaign = link.getQueryParameter(PARAM_UTM_CAMPAIGN)
                )
            )
        } else {
            either(LinkParsingErrorCause.fieldNotFound(fieldName = PARAM_ORDER_HASH))
        }
    }

    /**
     * Query parameter names read from order-details links.
     */
    companion object {
        private const val PARAM_ORDER_HASH = "orderHash"
        private const val PARAM_ORDER_NUMBER = "orderNumber"
        private const val PARAM_UTM_SOURCE = "utm_source"
        private const val PARAM_UTM_CAMPAIGN = "utm_campaign"
    }
}
