/*
 * Holds the fixed server URLs for the PROD stand as a stateless singleton that implements the same
 * ServerEndpoints contract as the custom-stand class. Nothing depends on storage or input: each
 * getter returns a literal, apart from the few that delegate to another property of this object.
 * Because they are getters, every access yields the same string, and editing a literal changes it
 * for all callers at once.
 */
package ru.torbetra.network.impl.config

import ru.torbetra.foundation.solution.provider.Stand
import ru.torbetra.network.api.config.ServerEndpoints

/**
 * Being an object, it has one shared instance and no constructor dependencies, so unlike the
 * custom class it needs no SharedPreferences.
 */
internal object ProductionServerEndpoints : ServerEndpoints {

    /**
     * Ignores the stand argument and always returns currentGeneralUrl, matching the custom class.
     */
    override fun getCurrentBaseUrl(stand: Stand) = currentGeneralUrl

    override val bduiUrl get() = "https://bdui.travel.example/"

    override val beeSenderSupportUrl get() =
        "https://beesender-ptt-api-contact-center.travel.example/api/helpscreen/"

    override val beeSenderUrl get() =
        "https://beesender-ptt-api-contact-center.travel.example/"

    override val busOrderDetailsWebUrl get() = "https://my.travel.example/orders/bus/"

    override val calendarUrl get() = "https://calendar.travel.example/"

    override val cdpUrl get() = "https://ptt-cdp-gateway.travel.example/"

    override val checkoutApiUrl get() = "https://checkout-gw-mobile.travel.example/"

    override val comboOfferUrl get() = "https://combo-cart.travel.example/"

    /**
     * The leading dot marks a cookie domain that covers all subdomains. jarvelCookieHostUrl
     * returns this same value.
     */
    override val cookieHostUrl get() = ".travel.example"

    override val crmUrl get() = "https://crm.travel.example/"

    override val currentAnalyticsUrl get() = "https://api-an.travel.example/"

    override val currentAuthApiUrl get() = "https://auth.travel.example/"

    override val currentAuthServerUrl get() = "https://user-api.travel.example/"

    override val currentAviaLastMinuteUrl get() = "https://landing-api.travel.example/"

    override val currentAviaRecentSearchUrl get() = "https://search-history.travel.example/"

    override val currentAviaServerUrl get() = "https://avia-api.travel.example/"

    override val currentAviaSubscriptionsUrl get() = "https://subscription-gateway.travel.example/"

    override val currentAviaWebUrl get() = "https://avia.travel.example/"

    override val currentBusServerUrl get() = "https://api-bus.travel.example/"

    override val currentCDNUrl get() = "https://cdn1.travel-cdn.example/"

    override val currentCarServerUrl get() = "https://car-rent-api.travel.example/"

    override val currentConfigUrl get() = "https://config-api.travel.example/"

    /**
     * Returned by getCurrentBaseUrl. Unlike in the custom class, trainGatewayUrl here does not
     * reuse it.
     */
    override val currentGeneralUrl get() = "https://www.travel.example/"

    override val currentMindboxUrl get() = "https://mindbox.travel.example/"

    override val currentPttCommonUrl get() = "https://ptt.travel.example/"

    override val currentPushApiUrl get() = "https://push.travel.example/"

    override val currentSupportUrl get() = "https://helpscreenapi.travel.example/"

    /**
     * Holds the same string as currentGeneralUrl, but as a separate literal, so editing one leaves
     * the other unchanged.
     */
    override val currentTrainServerUrl get() = "https://www.travel.example/"

    override val currentUserServerUrl get() = "https://user-api.travel.example/"

    override val etrainGatewayUrl get() = "https://etrain-gateway.travel.example/"

    override val hotelsApiUrl get() = "https://hotels-search.travel.example/"

    override val hotelsFeaturesUrl get() = "https://features-gateway.travel.example/"

    override val hotelsOffersApiUrl get() = "https://offers-hotel-api.travel.example/"

    override val hotelsReviewUrl get() = "https://hotels-review-gateway.travel.example/"

    override val hotelsSelectionUrl get() = "https://selections.travel.example/"

    override val informersUrl get() = "https://informers.travel.example/"

    override val infoserviceUrl get() = "https://infoservice.travel.example/"

    /**
     * Delegates to cookieHostUrl, so both cookie domains change together. The custom class keeps a
     * separate fixed value here instead.
     */
    override val jarvelCookieHostUrl get() = cookieHostUrl

    override val jarvelUrl get() = "https://travel-assistant.travel.example/?mobile_web_view=1"

    override val loyaltyProgramUrl get() = "https://loyalty.travel.example/"

    override val messagesCenterApiUrl get() = "https://message-center.travel.example/"

    override val messengerMindboxUrl get() = "https://chatplatform-interactor-info-chat.travel.example/"

    /**
     * This literal is identical in both implementations, so selecting the custom stand does not
     * change it.
     */
    override val myTripsUrl get() = "http://mytrips-trips-gateway.personalspace-testing.hw1-platform.travel.example"

    override val offersApiUrl get() = "https://offers-api.travel.example/"

    override val offersLoggingUrl get() = "https://offers-frontend-logger.travel.example/"

    override val telemetryUrl get() = "https://client-telemetry.travel.example"

    override val trainAutoticketingUrl get() = "https://www.travel.example/poezda/hope/auto-ticketing/register/"

    /**
     * A host of its own, whereas the custom class maps trainGatewayUrl onto its general URL.
     */
    override val trainGatewayUrl get() = "https://app-train-gateway.travel.example/"

    override val trainSeatsGatewayUrl get() = "https://seats-gateway.travel.example/"

    override val userWayUrl get() = "https://api-an.travel.example/userway"

    override val walletApiUrl get() = "https://wallet.travel.example/"

    /**
     * Lets callers tell this implementation apart from the custom one, which reports CUSTOM.
     */
    override fun stand() = Stand.PROD
}
