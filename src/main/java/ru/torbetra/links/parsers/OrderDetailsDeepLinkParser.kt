/*
 * Builds order-details links for bus, hotel, train and avia orders from query parameters. The
 * product is chosen by `transport`, or by `product` when `transport` is absent. Each product has
 * its own required keys and naming style. Every result also records whether the link came with a
 * BDUI area name in `payloads`.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.domain.models.OrderDetailsDeepLink

private const val PRODUCT_QUERY = "product"
private const val TYPE_QUERY = "type"
private const val TRANSPORT_QUERY = "transport"
private const val HASH_QUERY = "hash"
private const val ORDER_NUMBER_QUERY = "order_number"
private const val ORDER_NUMBER_CAMEL_QUERY = "orderNumber"
private const val ORDER_HASH_QUERY = "orderHash"
private const val ORDER_HASH_ID_QUERY = "orderHashID"

private const val PRODUCT_BUS = "bus"
private const val PRODUCT_HOTEL = "hotel"
private const val PRODUCT_TRAIN = "train"
private const val PRODUCT_AVIA = "avia"
private const val TYPE_TRAIN_PREORDER = "trainPreorder"

class OrderDetailsDeepLinkParser @Inject constructor() : ProductLinkParser {

    override fun parse(
        link: Uri,
        payloads: Map<String, String>,
    ): Either<Link, LinkParsingErrorCause> {
        // `transport` takes precedence over `product`. For example, `?transport=train&product=bus`
        // is parsed as a train order.
        val productIdentifier = link.getQueryParameter(TRANSPORT_QUERY) ?: link.getQueryParameter(PRODUCT_QUERY)
        val parsedDeeplink = when (productIdentifier) {
            PRODUCT_BUS -> link.parseBusOrderDetailsDeeplink(payloads)
            PRODUCT_HOTEL -> link.parseHotelOrderDetailsDeeplink(payloads)
            PRODUCT_TRAIN -> link.parseTrainOrderDetailsDeeplink(payloads)
            PRODUCT_AVIA -> link.parseAviaOrderDetailsDeeplink(payloads)
            else -> null
        }

        // An unknown or missing product is an error whose fallback is Unsupported, holding the
        // whole link string and its source, so the caller still has something to open.
        return parsedDeeplink ?: LinkParsingErrorCause.unknownField(
            fallbackLink = OrderDetailsDeepLink.Unsupported(link.toString(), payloads.source()),
            field = "product: $productIdentifier",
        ).either()
    }

    /**
     * Bus links use snake_case `order_number` and also require `hash`. Since `hash` is checked
     * first, a link missing both reports only `hash`. Empty values count as missing.
     */
    private fun Uri.parseBusOrderDetailsDeeplink(payloads: Map<String, String>): Either<Link, LinkParsingErrorCause> {
        val orderHash = getQueryParameter(HASH_QUERY)?.getNonEmptyOrNull()
            ?: return LinkParsingErrorCause.fieldNotFound(HASH_QUERY).either()
        val orderNumber = getQueryParameter(ORDER_NUMBER_QUERY)?.getNonEmptyOrNull()
            ?: return LinkParsingErrorCause.fieldNotFound(ORDER_NUMBER_QUERY).either()

        return OrderDetailsDeepLink.Bus(
            hash = orderHash,
            orderNumber = orderNumber,
            source = payloads.source(),
        ).either()
    }

    /**
     * Hotel links need only camelCase `orderNumber`.
     */
    private fun Uri.parseHotelOrderDetailsDeeplink(payloads: Map<String, String>): Either<Link, LinkParsingErrorCause> {
        val orderNumber = getQueryParameter(ORDER_NUMBER_CAMEL_QUERY)?.getNonEmptyOrNull()
            ?: return LinkParsingErrorCause.fieldNotFound(ORDER_NUMBER_CAMEL_QUERY).either()

        return OrderDetailsDeepLink.Hotel(
            orderNumber = orderNumber,
            source = payloads.source(),
        ).either()
    }

    private fun Uri.parseTrainOrderDetailsDeeplink(payloads: Map<String, String>): Either<Link, LinkParsingErrorCause> {
        // Train links require `orderHash`. `orderNumber` is optional and may be null.
        val orderHash = getQueryParameter(ORDER_HASH_QUERY)?.getNonEmptyOrNull()
            ?: return LinkParsingErrorCause.fieldNotFound(ORDER_HASH_QUERY).either()
        val orderNumber = getQueryParameter(ORDER_NUMBER_CAMEL_QUERY)?.getNonEmptyOrNull()
        // Only `type=trainPreorder` marks a preorder. Any other or missing type gives false.
        val isPreorder = getQueryParameter(TYPE_QUERY) == TYPE_TRAIN_PREORDER
        return OrderDetailsDeepLink.Train(
            orderHash = orderHash,
            orderNumber = orderNumber,
            isPreorder = isPreorder,
            source = payloads.source(),
        ).either()
    }

    private fun Uri.parseAviaOrderDetailsDeeplink(payloads: Map<String, String>): Either<Link, LinkParsingErrorCause> {
        // Avia links require `orderNumber`, while `orderHashID` is optional. The required field is
        // the only one that can fail the parse.
        val orderHashID = getQueryParameter(ORDER_HASH_ID_QUERY)
            ?.getNonEmptyOrNull()
        val orderNumber = getQueryParameter(ORDER_NUMBER_CAMEL_QUERY)
            ?.getNonEmptyOrNull()
            ?: return LinkParsingErrorCause.fieldNotFound(ORDER_NUMBER_CAMEL_QUERY).either()

        return OrderDetailsDeepLink.Avia(
            orderNumber = orderNumber,
            orderHashId = orderHashID,
            source = payloads.source(),
        ).either()
    }

    /**
     * Only the presence of the `BDUI_AREA_NAME` key matters, so even an empty value gives BDUI.
     * Without the key the source is DEPPLINK.
     */
    private fun Map<String, String>.source() =
        get("BDUI_AREA_NAME")
            .let { if (it == null) OrderDetailsDeepLink.Source.DEPPLINK else OrderDetailsDeepLink.Source.BDUI }
}
