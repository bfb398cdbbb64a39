package ru.torbetra.network.impl.config

import ru.torbetra.foundation.solution.provider.Stand
import ru.torbetra.network.api.config.ServerEndpoints

/**
 * Production hosts with no stored state. Every getter returns a constant, so this single object
 * needs no setup and holds nothing that can change between calls.
 */
internal object ProductionServerEndpoints : ServerEndpoints {

    /**
     * The stand argument is ignored. Every stand resolves to the general URL.
     */
    override fun getCurrentBaseUrl(stand: Stand) = getCurrentGeneralUrl()

    override fun getBduiUrl() = "https://bdui.travel.example/"

    override fun getBeeSenderSupportUrl() =
        "https://beesender-ptt-api-contact-center.travel.example/api/helpscreen/"

    override fun getBeeSenderUrl() =
        "https://beesender-ptt-api-contact-center.travel.example/"

    override fun getBusOrderDetailsWebUrl() = "https://my.travel.example/orders/bus/"

    override fun getCalendarUrl() = "https://calendar.travel.example/"

    override fun getCdpUrl() = "https://ptt-cdp-gateway.travel.example/"

    override fun getCheckoutApiUrl() = "https://checkout-gw-mobile.travel.example/"

    override fun getComboOfferUrl() = "https://combo-cart.travel.example/"

    /**
     * The leading dot makes cookies for this domain apply to www, avia, auth and the other
     * travel.example subdomains listed here.
     */
    override fun getCookieHostUrl() = ".travel.example"

    override fun getCrmUrl() = "https://crm.travel.example/"

    override fun getCurrentAnalyticsUrl() = "https://api-an.travel.example/"

    override fun getCurrentAuthApiUrl() = "https://auth.travel.example/"

    override fun getCurrentAuthServerUrl() = "https://user-api.travel.example/"

    override fun getCurrentAviaLastMinuteUrl() = "https://landing-api.travel.example/"

    override fun getCurrentAviaRecentSearchUrl() = "https://search-history.travel.example/"

    override fun getCurrentAviaServerUrl() = "https://avia-api.travel.example/"

    override fun getCurrentAviaSubscriptionsUrl() = "https://subscription-gateway.travel.example/"

    override fun getCurrentAviaWebUrl() = "https://avia.travel.example/"

    override fun getCurrentBusServerUrl() = "https://api-bus.travel.example/"

    /**
     * The CDN is on a separate domain, so cookies scoped by getCookieHostUrl are not sent to it.
     */
    override fun getCurrentCDNUrl() = "https://cdn1.travel-cdn.example/"

    override fun getCurrentCarServerUrl() = "https://car-rent-api.travel.example/"

    override fun getCurrentConfigUrl() = "https://config-api.travel.example/"

    override fun getCurrentGeneralUrl() = "https://www.travel.example/"

    override fun getCurrentMindboxUrl() = "https://mindbox.travel.example/"

    override fun getCurrentPttCommonUrl() = "https://ptt.travel.example/"

    override fun getCurrentPushApiUrl() = "https://push.travel.example/"

    override fun getCurrentSupportUrl() = "https://helpscreenapi.travel.example/"

    override fun getCurrentTrainServerUrl() = "https://www.travel.example/"

    override fun getCurrentUserServerUrl() = "https://user-api.travel.example/"

    override fun getEtrainGatewayUrl() = "https://etrain-gateway.travel.example/"

    override fun getHotelsApiUrl() = "https://hotels-search.travel.example/"

    override fun getHotelsFeaturesUrl() = "https://features-gateway.travel.example/"

    override fun getHotelsOffersApiUrl() = "https://offers-hotel-api.travel.example/"

    override fun getHotelsReviewUrl() = "https://hotels-review-gateway.travel.example/"

    override fun getHotelsSelectionUrl() = "https://selections.travel.example/"

    override fun getInformersUrl() = "https://informers.travel.example/"

    override fun getInfoserviceUrl() = "https://infoservice.travel.example/"

    /**
     * Delegating instead of repeating the string keeps both cookie hosts identical if one is
     * changed.
     */
    override fun getJarvelCookieHostUrl() = getCookieHostUrl()

    override fun getJarvelUrl() = "https://travel-assistant.travel.example/?mobile_web_view=1"

    override fun getLoyaltyProgramUrl() = "https://loyalty.travel.example/"

    override fun getMessagesCenterApiUrl() = "https://message-center.travel.example/"

    override fun getMessengerMindboxUrl() = "https://chatplatform-interactor-info-chat.travel.example/"

    override fun getMyTripsUrl() = "http://mytrips-trips-gateway.personalspace-testing.hw1-platform.travel.example"

    override fun getOffersApiUrl() = "https://offers-api.travel.example/"

    override fun getOffersLoggingUrl() = "https://offers-frontend-logger.travel.example/"

    override fun getTelemetryUrl() = "https://client-telemetry.travel.example"

    override fun getTrainAutoticketingUrl() = "https://www.travel.example/poezda/hope/auto-ticketing/register/"

    /**
     * Uses a dedicated gateway host. The custom stand routes the same call to its general URL.
     */
    override fun getTrainGatewayUrl() = "https://app-train-gateway.travel.example/"

    override fun getTrainSeatsGatewayUrl() = "https://seats-gateway.travel.example/"

    override fun getUserWayUrl() = "https://api-an.travel.example/userway"

    override fun getWalletApiUrl() = "https://wallet.travel.example/"

    /**
     * Reports PROD to callers that choose behaviour by stand.
     */
    override fun stand() = Stand.PROD
}
