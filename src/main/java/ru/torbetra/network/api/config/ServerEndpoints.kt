/*
 * Lists the base URLs that network code reads, one read-only property per backend or web endpoint.
 * The interface also extends the server and stand provider contracts. Every member is a val, so
 * nothing can change a URL through this type alone. ServerConfig extends this interface and is
 * where the server type, the defaults and the hotel URL setters are declared.
 */
package ru.torbetra.network.api.config

import ru.torbetra.foundation.solution.provider.ServerProvider
import ru.torbetra.foundation.solution.provider.StandProvider

/**
 * Any implementation must satisfy ServerProvider and StandProvider as well as every URL property
 * below.
 */
interface ServerEndpoints : ServerProvider, StandProvider {

    val myTripsUrl: String

    val currentGeneralUrl: String

    val currentMindboxUrl: String

    val currentUserServerUrl: String

    val currentAviaServerUrl: String

    val currentTrainServerUrl: String

    val currentBusServerUrl: String

    val currentCarServerUrl: String

    val cdpUrl: String

    val jarvelUrl: String

    /**
     * This is a property separate from cookieHostUrl, so the two can differ.
     */
    val jarvelCookieHostUrl: String

    val beeSenderUrl: String

    val beeSenderSupportUrl: String

    val offersLoggingUrl: String

    val bduiUrl: String

    val currentPttCommonUrl: String

    val currentAnalyticsUrl: String

    val trainAutoticketingUrl: String

    val trainGatewayUrl: String

    val informersUrl: String

    val currentCDNUrl: String

    val currentSupportUrl: String

    val currentAuthApiUrl: String

    val currentAuthServerUrl: String

    val crmUrl: String

    val currentAviaLastMinuteUrl: String

    val currentAviaRecentSearchUrl: String

    val currentAviaSubscriptionsUrl: String

    val currentAviaWebUrl: String

    val currentPushApiUrl: String

    val currentConfigUrl: String

    val offersApiUrl: String

    val hotelsApiUrl: String

    val cookieHostUrl: String

    val walletApiUrl: String

    val hotelsReviewUrl: String

    /**
     * Read-only here; ServerConfig declares setHotelsSelectionUrl and defaultHotelsSelectionUrl
     * alongside it.
     */
    val hotelsSelectionUrl: String

    val hotelsFeaturesUrl: String

    val messagesCenterApiUrl: String

    /**
     * ServerConfig declares a matching setHotelOffersUrl setter for this value.
     */
    val hotelsOffersApiUrl: String

    val trainSeatsGatewayUrl: String

    val etrainGatewayUrl: String

    val busOrderDetailsWebUrl: String

    val loyaltyProgramUrl: String

    val checkoutApiUrl: String

    val infoserviceUrl: String

    val userWayUrl: String

    val telemetryUrl: String

    val calendarUrl: String

    val messengerMindboxUrl: String

    val comboOfferUrl: String
}
