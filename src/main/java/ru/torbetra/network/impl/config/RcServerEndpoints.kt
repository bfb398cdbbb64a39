/*
 * Supplies the fixed base URLs and cookie domains for the RC stand, as a singleton implementing
 * ServerEndpoints. Every value is a constant string set when the object loads, so reading a
 * property does no I/O and depends on no state. ServerConfigImpl selects this object when the
 * stored server type is Rc, and its forwarding getters then read from here.
 */
package ru.torbetra.network.impl.config

import ru.torbetra.foundation.solution.provider.Stand
import ru.torbetra.network.api.config.ServerEndpoints

internal object RcServerEndpoints : ServerEndpoints {
    /**
     * Holds the same value as currentUserServerUrl, so auth and user calls share one host on this
     * stand.
     */
    override val currentAuthServerUrl: String = "https://user-api.app.rc.example/"
    /**
     * Has no trailing slash, like bduiUrl, currentSupportUrl, userWayUrl, telemetryUrl, myTripsUrl
     * and trainGatewayUrl, while most entries end with one; code that appends paths cannot assume
     * either form.
     */
    override val infoserviceUrl: String = "https://trips-api-infoservice.app.rc.example"
    override val currentAviaServerUrl: String = "https://avia-api.app.rc.example/"
    /**
     * Equal to currentGeneralUrl, which is also what getCurrentBaseUrl returns here.
     */
    override val currentTrainServerUrl: String = "https://www.app.rc.example/"
    override val currentBusServerUrl: String = "https://api-bus.app.rc.example/"
    override val currentGeneralUrl: String = "https://www.app.rc.example/"
    override val currentConfigUrl: String = "https://config-api.app.rc.example/"
    override val currentUserServerUrl: String = "https://user-api.app.rc.example/"
    override val currentAuthApiUrl: String = "https://auth.app.rc.example/"
    override val currentPushApiUrl: String = "http://push.internal.app.rc.example/"
    override val currentCarServerUrl: String = "https://car-rent-api.app.rc.example/"
    override val currentAnalyticsUrl: String = "https://api-an.app.rc.example/"
    /**
     * Already carries a query parameter, so a path cannot simply be appended to the end of this
     * string.
     */
    override val jarvelUrl: String = "https://travel-assistant.app.rc.example/?mobile_web_view=1"
    override val currentAviaWebUrl: String = "https://avia.app.rc.example/"
    override val bduiUrl: String = "https://bdui.app.rc.example"
    override val currentCDNUrl: String = "https://static-cdn.rc.example/"
    override val currentMindboxUrl: String = "http://mindbox-customer.internal.app.rc.example/"
    override val currentAviaRecentSearchUrl: String = "https://search-history.app.rc.example/"
    override val currentAviaLastMinuteUrl: String = "https://landing-api.app.rc.example/"
    override val currentSupportUrl: String = "https://helpscreenapi.app.rc.example"
    override val currentPttCommonUrl: String = "http://ptt.internal.app.rc.example/"
    override val currentAviaSubscriptionsUrl: String = "https://subscription-gateway.app.rc.example/"
    /**
     * Is beeSenderUrl with api/helpscreen/ added, so a change of host means editing both lines.
     */
    override val beeSenderSupportUrl: String = "https://beesender-ptt-api-contact-center.app.rc.example/api/helpscreen/"
    override val beeSenderUrl: String = "https://beesender-ptt-api-contact-center.app.rc.example/"
    /**
     * Uses the same host as currentAnalyticsUrl, with a userway path and no trailing slash.
     */
    override val userWayUrl: String = "https://api-an.app.rc.example/userway"
    override val messagesCenterApiUrl: String = "https://message-center.app.rc.example/"
    /**
     * The leading dot is the cookie-domain form that also matches subdomains, here any host under
     * app.rc.example. jarvelCookieHostUrl below widens the match to all of rc.example.
     */
    override val cookieHostUrl: String = ".app.rc.example"
    override val jarvelCookieHostUrl: String = ".rc.example"
    override val loyaltyProgramUrl: String = "https://loyalty.app.rc.example/"
    override val telemetryUrl: String = "https://client-telemetry.app.current.example"
    override val messengerMindboxUrl: String = "https://chatplatform-develop-interactor-info-chat.app.rc.example/"
    override val trainSeatsGatewayUrl: String = "https://seats-gateway.app.rc.example/"
    override val checkoutApiUrl: String = "https://checkout-gw-mobile.app.rc.example/"
    override val etrainGatewayUrl: String = "https://etrain-gateway.prod.example/"
    /**
     * A full page address under the general host, not a base for relative paths.
     */
    override val trainAutoticketingUrl: String = "https://www.app.rc.example/poezda/hope/auto-ticketing/register/"
    override fun getCurrentBaseUrl(stand: Stand): String = currentGeneralUrl
    override val hotelsApiUrl: String = "https://hotels-search.app.rc.example/"
    override val hotelsOffersApiUrl: String = "https://offers-hotel-api.app.rc.example/"
    override val hotelsSelectionUrl: String = "https://selections.app.rc.example/"
    override val calendarUrl: String = "https://calendar.prod.example/"
    override val informersUrl: String = "https://informers-core.app.rc.example/"
    override val walletApiUrl: String = "https://wallet-gateway.app.rc.example/"
    override val offersApiUrl: String = "https://offers-api.app.rc.example/"
    override val offersLoggingUrl: String = "https://preprod-offers-frontend-logger.app.rc.example/"
    override val hotelsReviewUrl: String = "https://hotels-review-gateway.app.rc.example/"
    override val hotelsFeaturesUrl: String = "https://features-gateway.app.rc.example/"
    /**
     * Reported by ServerConfigImpl.stand() whenever the Rc server type is active.
     */
    override fun stand(): Stand = Stand.RC
    override val busOrderDetailsWebUrl: String = "https://my.app.rc.example/orders/bus/"
    override val comboOfferUrl: String = "https://combo-cart.app.rc.example/"
    override val myTripsUrl: String = "http://mytrips-trips-gateway.personalspace-testing.hw1-platform.prod.example"
    override val trainGatewayUrl: String = "http://app-gateway.internal.app.rc.example"
    override val crmUrl: String = "https://crm.app.rc.example/"
    override val cdpUrl: String = "http://ptt-cdp-gateway.internal.app.rc.example/"
}
