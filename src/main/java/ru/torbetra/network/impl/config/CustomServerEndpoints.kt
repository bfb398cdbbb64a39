package ru.torbetra.network.impl.config

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import ru.torbetra.foundation.solution.provider.Stand
import ru.torbetra.network.api.config.ServerEndpoints

/**
 * Endpoints for the CUSTOM stand. Hosts containing $standName read the stored name on every call,
 * so a changed name applies to the next lookup without recreating this instance. All other hosts
 * are fixed strings.
 */
internal class CustomServerEndpoints @Inject constructor(
    private val preferences: SharedPreferences,
) : ServerEndpoints {

    private companion object {
        private const val CUSTOM_STAND_NAME_KEY = "custom_tutu_stand_name"
        private const val DEFAULT_STAND_NAME = "rc"

        private const val HOTEL_DETAILS_URL_KEY = "hotel_details_url_key"
        private const val DEFAULT_HOTEL_DETAILS_CUSTOM_URL = "http://hotels-search.internal.travel.rc.stage.example/"
        private const val HOTEL_FEATURES_URL_KEY = "hotel_feature_url_key"
        private const val DEFAULT_HOTEL_FEATURES_CUSTOM_URL = "https://features-gateway.travel.example/"
        private const val HOTEL_FEED_URL_KEY = "hotel_feed_url_key"
        private const val DEFAULT_HOTEL_FEED_CUSTOM_URL = "https://offers-hotel-api.travel.rc.stage.example/"
        private const val HOTELS_SELECTION_URL_KEY = "hotels_selection_url_key"
        private const val DEFAULT_HOTELS_SELECTION_CUSTOM_URL = "https://selections.travel.rc.stage.example/"
    }

    // Stand name is persisted synchronously so it is applied before the next request
    var standName: String
        get() = preferences
            .getString(CUSTOM_STAND_NAME_KEY, DEFAULT_STAND_NAME) ?: DEFAULT_STAND_NAME
        set(value) {
            preferences.edit(true) { putString(CUSTOM_STAND_NAME_KEY, value) }
        }

    override fun stand() = Stand.CUSTOM

    /**
     * Unlike standName, these setters apply asynchronously. The getters in this process see the
     * new value at once, while the disk write happens in the background. The string is stored
     * exactly as given.
     */
    fun setHotelDetailsUrl(name: String) = preferences.edit { putString(HOTEL_DETAILS_URL_KEY, name) }

    fun setHotelFeaturesUrl(name: String) = preferences.edit { putString(HOTEL_FEATURES_URL_KEY, name) }

    fun setHotelFeedUrl(name: String) = preferences.edit { putString(HOTEL_FEED_URL_KEY, name) }

    fun setHotelsSelectionUrl(name: String) = preferences.edit { putString(HOTELS_SELECTION_URL_KEY, name) }

    val defaultCustomStandName = DEFAULT_STAND_NAME

    /**
     * These are the same fallbacks the hotel getters return when nothing has been stored under
     * their keys.
     */
    val defaultHotelDetailsCustomUrl: String
        get() = DEFAULT_HOTEL_DETAILS_CUSTOM_URL

    val defaultHotelFeaturesCustomUrl: String
        get() = DEFAULT_HOTEL_FEATURES_CUSTOM_URL

    val defaultHotelFeedCustomUrl: String
        get() = DEFAULT_HOTEL_FEED_CUSTOM_URL

    val defaultHotelsSelectionCustomUrl: String
        get() = DEFAULT_HOTELS_SELECTION_CUSTOM_URL

    /**
     * The stand argument is ignored. Every stand resolves to the general URL built from standName.
     */
    override fun getCurrentBaseUrl(stand: Stand) = getCurrentGeneralUrl()

    override fun getBduiUrl() = "https://bdui.travel.rc.stage.example"

    override fun getBeeSenderSupportUrl() =
        "https://beesender-ptt-api-contact-center.travel.rc.stage.example/api/helpscreen/"

    override fun getBeeSenderUrl() =
        "https://beesender-ptt-api-contact-center.travel.rc.stage.example/"

    override fun getBusOrderDetailsWebUrl() =
        "https://my.travel.$standName.stage.example/orders/bus/"

    override fun getCalendarUrl() = "https://calendar.travel.example/"

    override fun getCdpUrl() = "http://ptt-cdp-gateway.internal.travel.rc.stage.example/"

    override fun getCheckoutApiUrl() = "https://checkout-gw-mobile.travel.current.stage.example/"

    override fun getComboOfferUrl() = "https://combo-cart.travel.rc.stage.example/"

    /**
     * The leading dot lets the cookie domain cover all subdomains of the chosen stand, e.g.
     * ".travel.rc.stage.example" with the default name.
     */
    override fun getCookieHostUrl() = ".travel.$standName.stage.example"

    override fun getCrmUrl() = "https://crm.travel.rc.stage.example/"

    override fun getCurrentAnalyticsUrl() = "https://api-an.travel.$standName.stage.example/"

    override fun getCurrentAuthApiUrl() = "https://auth.travel.$standName.stage.example/"

    override fun getCurrentAuthServerUrl() = "https://user-api.travel.$standName.stage.example/"

    override fun getCurrentAviaLastMinuteUrl() = "https://landing-api.travel.rc.stage.example/"

    override fun getCurrentAviaRecentSearchUrl() = "https://search-history.travel.rc.stage.example/"

    override fun getCurrentAviaServerUrl() = "https://avia-api.travel.$standName.stage.example/"

    override fun getCurrentAviaSubscriptionsUrl() = "https://subscription-gateway.travel.rc.stage.example/"

    override fun getCurrentAviaWebUrl() = "https://avia.travel.$standName.stage.example/"

    override fun getCurrentBusServerUrl() = "https://api-bus.travel.rc.stage.example/"

    override fun getCurrentCDNUrl() = "https://static.travel.$standName.stage.example/"

    override fun getCurrentCarServerUrl() = "https://car-rent-api.travel.rc.stage.example/"

    override fun getCurrentConfigUrl() = "http://http-02.dock.avia.devel.travel.example:29976/"

    override fun getCurrentGeneralUrl() = "https://www.travel.$standName.stage.example/"

    override fun getCurrentMindboxUrl() = "http://mindbox-customer.internal.travel.rc.stage.example/"

    override fun getCurrentPttCommonUrl() = "http://ptt.internal.travel.rc.stage.example/"

    override fun getCurrentPushApiUrl() = "http://push.internal.travel.rc.stage.example/"

    override fun getCurrentSupportUrl() = "https://helpscreenapi.travel.$standName.stage.example/"

    override fun getCurrentTrainServerUrl() = "https://www.travel.$standName.stage.example/"

    override fun getCurrentUserServerUrl() = "https://user-api.travel.$standName.stage.example/"

    override fun getEtrainGatewayUrl() = "https://etrain-gateway.travel.example/"

    /**
     * Returns the value saved by setHotelDetailsUrl, or the default when the key is absent. The
     * other hotel getters below follow the same pattern with their own keys.
     */
    override fun getHotelsApiUrl() = preferences.getString(HOTEL_DETAILS_URL_KEY, DEFAULT_HOTEL_DETAILS_CUSTOM_URL) ?: ""

    override fun getHotelsFeaturesUrl() = preferences.getString(HOTEL_FEATURES_URL_KEY, DEFAULT_HOTEL_FEATURES_CUSTOM_URL) ?: ""

    override fun getHotelsOffersApiUrl() = preferences.getString(HOTEL_FEED_URL_KEY, DEFAULT_HOTEL_FEED_CUSTOM_URL) ?: ""

    override fun getHotelsReviewUrl() = "https://hotels-review-gateway.travel.rc.stage.example/"

    override fun getHotelsSelectionUrl() = preferences.getString(HOTELS_SELECTION_URL_KEY, DEFAULT_HOTELS_SELECTION_CUSTOM_URL) ?: ""

    override fun getInformersUrl() = "https://informers-core.travel.rc.stage.example/"

    override fun getInfoserviceUrl() = "https://infoservice.travel.example/"

    /**
     * Fixed to the rc stage domain. Unlike getCookieHostUrl, it does not follow standName.
     */
    override fun getJarvelCookieHostUrl() = ".rc.stage.example"

    override fun getJarvelUrl() = "https://travel-assistant.travel.rc.stage.example/?mobile_web_view=1"

    override fun getLoyaltyProgramUrl() = "https://loyalty.travel.rc.stage.example/"

    override fun getMessagesCenterApiUrl() = "https://message-center.travel.example/"

    override fun getMessengerMindboxUrl() = "https://chatplatform-develop-interactor-info-chat.travel.rc.stage.example/"

    override fun getMyTripsUrl() = "http://mytrips-trips-gateway.personalspace-testing.hw1-platform.travel.example"

    override fun getOffersApiUrl() = "https://offers-api.travel.rc.stage.example/"

    override fun getOffersLoggingUrl() = "https://preprod-offers-frontend-logger.travel.rc.stage.example/"

    override fun getTelemetryUrl() = "https://client-telemetry.travel.current.stage.example"

    override fun getTrainAutoticketingUrl() = "https://www.travel.$standName.stage.example/poezda/hope/auto-ticketing/register/"

    /**
     * Here it shares the general host, whereas production uses a dedicated train gateway host.
     */
    override fun getTrainGatewayUrl() = getCurrentGeneralUrl()

    /**
     * standName becomes part of the first host label itself, giving
     * "seats-gateway-rc.travel.current.stage.example" by default.
     */
    override fun getTrainSeatsGatewayUrl() = "https://seats-gateway-$standName.travel.current.stage.example/"

    override fun getUserWayUrl() = "https://api-an.travel.rc.stage.example/userway"

    override fun getWalletApiUrl() = "https://wallet-gateway.travel.rc.stage.example/"
}
