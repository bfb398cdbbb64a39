/*
 * Routes a deep link by its URI host, then attaches extra parameters parsed from the same query to
 * a successful result. Each recognised host either delegates to a dedicated parser or returns a
 * fixed link object without reading the URI further. An unrecognised host becomes an unknownField
 * error for "host". The sub-parsers are injected as dagger Lazy, so a parser is created only when
 * its host matches, on its first get(), and is then reused.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.AuthDeepLink
import ru.torbetra.links.domain.models.FavouriteHotelsDeeplink
import ru.torbetra.links.domain.models.FeedbackDeepLink
import ru.torbetra.links.domain.models.JarvelDeepLink
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.domain.models.NotificationsDeepLink
import ru.torbetra.links.domain.models.OrdersDeepLink
import ru.torbetra.links.domain.models.PassengersDeepLink
import ru.torbetra.links.domain.models.ProfileDeepLink
import ru.torbetra.links.parsers.details.DetailsDeeplinkParser

/**
 * Holds nineteen lazily provided parsers, and DeepLinkExtraParamsParser is the only one not chosen
 * by host.
 */
class DeepLinkParser @Inject constructor(
    private val feedDeeplinkParser: Lazy<FeedDeepLinkParser>,
    private val checkoutDeeplinkParser: Lazy<CheckoutDeepLinkParser>,
    private val mainScreenDeeplinkParser: Lazy<MainScreenDeepLinkParser>,
    private val detailsDeeplinkParser: Lazy<DetailsDeeplinkParser>,
    private val orderDetailsDeeplinkParser: Lazy<OrderDetailsDeepLinkParser>,
    private val storyDetailsDeeplinkParser: Lazy<StoryDetailsDeepLinkParser>,
    private val bduiDeeplinkParser: Lazy<BduiDeepLinkParser>,
    private val webViewDeeplinkParser: Lazy<WebViewDeepLinkParser>,
    private val supportDeeplinkParser: Lazy<SupportDeepLinkParser>,
    private val hotelStoryCreationDeepLinkParser: Lazy<HotelStoryCreationDeepLinkParser>,
    private val promoCodeLinkParser: Lazy<PromoCodeLinkParser>,
    private val orderReviewCreationDeepLinkParser: Lazy<OrderReviewCreationDeepLinkParser>,
    private val calendarDeepLinkParser: Lazy<CalendarDeepLinkParser>,
    private val messengerDeepLinkParser: Lazy<MessengerDeepLinkParser>,
    private val deepLinkExtraParamsParser: Lazy<DeepLinkExtraParamsParser>,
    private val benefitsDeepLinkParser: Lazy<BenefitsDeepLinkParser>,
    private val loyaltyDeepLinkParser: Lazy<LoyaltyDeepLinkParser>,
    private val landingDeepLinkParser: Lazy<LandingDeepLinkParser>,
    private val walletDeepLinkParser: Lazy<WalletDeepLinkParser>
) : ProductLinkParser {

    override fun parse(link: Uri, payloads: Map<String, String>): Either<Link, LinkParsingErrorCause> {
        // Declared without an initializer; the when below, with its else branch, assigns it
        // exactly once on every path.
        val targetLink: Either<Link, LinkParsingErrorCause>
        // Hosts match exactly and case-sensitively, so "Checkout" or "favouriteHotels" reach the
        // else branch, as does a null host. Only details, orderDetails, bdui, stories and calendar
        // are handed payloads. The eight hosts mapped straight to an object ignore path and query.
        when (link.host) {
            "main" -> targetLink = mainScreenDeeplinkParser.get().parse(link)
            "checkout" -> targetLink = checkoutDeeplinkParser.get().parse(link)
            "feed" -> targetLink = feedDeeplinkParser.get().parse(link)
            "details" -> targetLink = detailsDeeplinkParser.get().parse(link, payloads)
            "orders" -> targetLink = OrdersDeepLink.either()
            "orderDetails" -> targetLink = orderDetailsDeeplinkParser.get().parse(link, payloads)
            "bdui" -> targetLink = bduiDeeplinkParser.get().parse(link, payloads)
            "favoriteHotels" -> targetLink = FavouriteHotelsDeeplink.either()
            "passengers" -> targetLink = PassengersDeepLink.either()
            "profile" -> targetLink = ProfileDeepLink.either()
            "landing" -> targetLink = landingDeepLinkParser.get().parse(link)
            "feedback" -> targetLink = FeedbackDeepLink.either()
            "wallet" -> targetLink = walletDeepLinkParser.get().parse(link)
            "webview" -> targetLink = webViewDeeplinkParser.get().parse(link)
            "notifications" -> targetLink = NotificationsDeepLink.either()
            "support" -> targetLink = supportDeeplinkParser.get().parse(link)
            "smartAssistant" -> targetLink = JarvelDeepLink.either()
            "auth" -> targetLink = AuthDeepLink.either()
            "stories" -> targetLink = storyDetailsDeeplinkParser.get().parse(link, payloads)
            "hotelStoryCreation" -> targetLink = hotelStoryCreationDeepLinkParser.get().parse(link)
            "review" -> targetLink = orderReviewCreationDeepLinkParser.get().parse(link)
            "promocode" -> targetLink = promoCodeLinkParser.get().parse(link)
            "calendar" -> targetLink = calendarDeepLinkParser.get().parse(link, payloads)
            "messenger" -> targetLink = messengerDeepLinkParser.get().parse(link)
            "benefits" -> targetLink = benefitsDeepLinkParser.get().parse(link)
            "loyalty" -> targetLink = loyaltyDeepLinkParser.get().parse(link)
            else -> targetLink = LinkParsingErrorCause.unknownField("host").either()
        }
        // leftOrNull is the Link on success and null for an error. With the safe-call assignment
        // below, an error skips the right-hand side too, so the extras parser is neither created
        // nor run, and the error returns untouched.
        val value = targetLink.leftOrNull
        // This overwrites any extraParams already set on the link, with null when the query has
        // none or invalid JSON.
        value?.extraParams = deepLinkExtraParamsParser.get().parse(link)
        return targetLink
    }
}
