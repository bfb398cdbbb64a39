/*
 * Turns a checkout deep link into either a CheckoutDeepLink or a field-not-found error. parse
 * chooses a branch by the URI path. A path of exactly "/postSale" goes to the post-sale branch,
 * and every other path, including a null one, goes to the plain checkout branch. The payloads map
 * is never read. Both branches build the same UtmData from four optional utm_ query parameters and
 * differ only in which Params variant they require.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.CheckoutDeepLink
import ru.torbetra.links.domain.models.CheckoutDeepLink.Params
import ru.torbetra.links.domain.models.CheckoutDeepLink.UtmData
import ru.torbetra.links.domain.models.Link

class CheckoutDeepLinkParser @Inject constructor() : ProductLinkParser {

    override fun parse(link: Uri, payloads: Map<String, String>): Either<Link, LinkParsingErrorCause> {
        // Equality is exact, so "/postSale/" or "/postsale" falls through to parseCheckout, which
        // then insists on cartId.
        return when (link.path) {
            PATH_POST_SALE -> parsePostSale(link)
            else -> parseCheckout(link)
        }
    }

    private fun parseCheckout(link: Uri): Either<Link, LinkParsingErrorCause> {
        // Without cartId the whole link fails, even if every utm_ parameter is present.
        val cartId = link.getNonEmptyParam(PARAM_CART_ID) ?: return paramNotFoundErrorResult(PARAM_CART_ID)
        return CheckoutDeepLink(Params.OrderExistingCart(cartId), link.getUtmData()).either()
    }

    private fun parsePostSale(link: Uri): Either<Link, LinkParsingErrorCause> {
        val existingCartId = link.getNonEmptyParam(PARAM_CART_ID)
        // cartId wins when present, and orderPackId and product are read only without it. For
        // example, "?orderPackId=42&product=bus" gives NewCart with Bus, while adding "cartId=7"
        // gives ExistingCart and ignores the other two.
        val params = if (existingCartId != null) {
            Params.PostSale.ExistingCart(existingCartId)
        } else {
            val orderPackId = link.getNonEmptyParam(PARAM_ORDER_PACK_ID) ?: return paramNotFoundErrorResult(PARAM_ORDER_PACK_ID)
            val productName = link.getNonEmptyParam(PARAM_PRODUCT) ?: return paramNotFoundErrorResult(PARAM_PRODUCT)
            // A product value outside the known list is reported the same way as a missing one, as
            // fieldNotFound for product.
            val product = productName.parseProduct() ?: return paramNotFoundErrorResult(PARAM_PRODUCT)
            Params.PostSale.NewCart(orderPackId, product)
        }

        return CheckoutDeepLink(params, link.getUtmData()).either()
    }

    /**
     * Each of the four fields is independent, so any subset may be null without failing the parse.
     */
    private fun Uri.getUtmData() = UtmData(
        getNonEmptyParam(UTM_SOURCE),
        getNonEmptyParam(UTM_CAMPAIGN),
        getNonEmptyParam(UTM_MEDIUM),
        getNonEmptyParam(UTM_CONTENT)
    )

    /**
     * Null when the key is absent; otherwise the decoded first value for the key is passed through
     * getNonEmptyOrNull.
     */
    private fun Uri.getNonEmptyParam(key: String) = getQueryParameter(key)?.getNonEmptyOrNull()

    /**
     * Matching is exact and case-sensitive, so "Train" or "hotel" yields null.
     */
    private fun NonEmptyString.parseProduct(): Product? = when (value) {
        "train" -> Product.Transport.Train
        "etrain" -> Product.Transport.Etrain
        "bus" -> Product.Transport.Bus
        "car" -> Product.Transport.Car
        "avia" -> Product.Transport.Avia
        "hotels" -> Product.Hotels
        else -> null
    }

    private companion object QueryParams {
        private const val PARAM_CART_ID = "cartId"
        private const val PARAM_ORDER_PACK_ID = "orderPackId"
        private const val PARAM_PRODUCT = "product"
        private const val PATH_POST_SALE = "/postSale"

        private fun paramNotFoundErrorResult(param: String): Either<Link, LinkParsingErrorCause> =
            LinkParsingErrorCause.fieldNotFound(param).either()

        private const val UTM_SOURCE = "utm_source"
        private const val UTM_CAMPAIGN = "utm_campaign"
        private const val UTM_MEDIUM = "utm_medium"
        private const val UTM_CONTENT = "utm_content"
    }
}
