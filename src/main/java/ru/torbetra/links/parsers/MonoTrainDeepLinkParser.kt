/*
 * Routes deep links for the train-only app by URI host, either to a lazily obtained sub-parser or
 * straight to a fixed link. Lazy wrappers mean each sub-parser is only created the first time its
 * host is seen. Only the order-details branch forwards `payloads`. Hosts and products the train
 * app does not handle become parsing errors rather than links.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.domain.models.OrdersDeepLink
import ru.torbetra.links.domain.models.PassengersDeepLink
import ru.torbetra.links.parsers.details.TrainOfferDetailsDeeplinkParser

class MonoTrainDeepLinkParser @Inject constructor(
    private val feedDeeplinkParser: Lazy<FeedDeepLinkParser>,
    private val trainDetailsLinkParser: Lazy<TrainOfferDetailsDeeplinkParser>,
    private val orderDetailsDeeplinkParser: Lazy<OrderDetailsDeepLinkParser>,
    private val webViewDeeplinkParser: Lazy<WebViewDeepLinkParser>,
    private val supportDeeplinkParser: Lazy<SupportDeepLinkParser>,
) : ProductLinkParser {

    override fun parse(
        link: Uri,
        payloads: Map<String, String>
    ): Either<Link, LinkParsingErrorCause> {
        val hostIdentifier = link.host
        return when (hostIdentifier) {
            SUPPORT -> supportDeeplinkParser.get().parse(link)
            // Order details are accepted only for trains. `transport` wins over `product` when
            // both are present. `orderDetails?product=bus` yields "bus transport is not
            // supported", and a link with neither parameter yields "null transport …".
            ORDER_DETAILS_TRAIN -> {
                when (val product = link.getQueryParameter(TRANSPORT_QUERY) ?: link.getQueryParameter(PRODUCT_QUERY)) {
                    PRODUCT_TRAIN -> orderDetailsDeeplinkParser.get().parse(link, payloads)
                    else -> LinkParsingErrorCause.custom("$product transport is not supported in Mono train app").either()
                }
            }
            // The orders and passengers hosts need no parameters, so they map straight to fixed
            // links.
            MY_ORDERS -> OrdersDeepLink.either()
            FEED -> feedDeeplinkParser.get().parse(link)
            PASSENGERS -> PassengersDeepLink.either()
            WEBVIEW -> webViewDeeplinkParser.get().parse(link)
            DETAILS -> {
                // The path must equal "/train" exactly. "/train/1" or a missing path falls through
                // to the error, whose message joins "details" with the raw path.
                when (link.path) {
                    TRAIN_OFFER -> trainDetailsLinkParser.get().parse(link)
                    else -> LinkParsingErrorCause.custom("$DETAILS${link.path} deeplink is not supported in Mono train app").either()
                }
            }
            else -> LinkParsingErrorCause.unknownField("host").either()
        }
    }

    companion object {
        private const val ORDER_DETAILS_TRAIN = "orderDetails"
        private const val TRANSPORT_QUERY = "transport"
        private const val PRODUCT_TRAIN = "train"
        private const val PRODUCT_QUERY = "product"
        private const val MY_ORDERS = "orders"
        private const val TRAIN_OFFER = "/train"
        private const val DETAILS = "details"
        private const val PASSENGERS = "passengers"
        private const val FEED = "feed"
        private const val WEBVIEW = "webview"
        private const val SUPPORT = "support"
    }
}
