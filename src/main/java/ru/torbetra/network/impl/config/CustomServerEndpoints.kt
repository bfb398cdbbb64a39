/*
 * Supplies the server URLs for the CUSTOM stand, reading part of them from SharedPreferences so a
 * build can target a chosen test stand. A stored stand name is interpolated into many getters, the
 * four hotel URLs are stored one by one and fall back to built-in defaults, and the rest return
 * fixed strings. Each getter recomputes on every access, so a new stand name or hotel URL is seen
 * on the next read without recreating this object. Writes go through the standName setter or the
 * four set methods, in any order.
 */
package ru.torbetra.network.impl.config

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import ru.torbetra.foundation.solution.provider.Stand
import ru.torbetra.network.api.config.ServerEndpoints

/**
 * The instance keeps no copy of the stored values, so anything else writing the same keys in these
 * preferences changes what the getters return.
 */
internal class CustomServerEndpoints @Inject constructor(
    private val preferences: SharedPreferences,
) : ServerEndpoints {

    /**
     * Preference keys, each paired with the default used when that key has never been written.
     */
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
            // Passing true makes the androidx edit extension call commit() instead of apply(),
            // blocking until the write completes. The getter returns DEFAULT_STAND_NAME both when
            // the key is absent and when the read yields null.
            preferences.edit(true) { putString(CUSTOM_STAND_NAME_KEY, value) }
        }

    /**
     * Reports CUSTOM whatever is stored, while the production object reports PROD.
     */
    override fun stand() = Stand.CUSTOM

    /**
     * Without the commit flag the change lands in memory at once and is written to disk in the
     * background, so the next hotelsApiUrl read already sees it. The string is stored as given,
     * with no format check.
     */
    fun setHotelDetailsUrl(name: String) = preferences.edit { putString(HOTEL_DETAILS_URL_KEY, name) }

    /**
     * Stored under the key that hotelsFeaturesUrl reads.
     */
    fun setHotelFeaturesUrl(name: String) = preferences.edit { putString(HOTEL_FEATURES_URL_KEY, name) }

    /**
     * Stored under the key that hotelsOffersApiUrl reads.
     */
    fun setHotelFeedUrl(name: String) = preferences.edit { putString(HOTEL_FEED_URL_KEY, name) }

    fun setHotelsSelectionUrl(name: String) = preferences.edit { putString(HOTELS_SELECTION_URL_KEY, name) }

    /**
     * The same fallback the standName getter uses, so callers can restore the default without
     * knowing the key.
     */
    val defaultCustomStandName = DEFAULT_STAND_NAME

    /**
     * This and the next three getters expose the fallbacks the hotel URL getters use when nothing
     * is stored.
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
     * The stand argument is ignored, so the result always follows the stored stand name through
     * currentGeneralUrl.
     */
    override fun getCurrentBaseUrl(stand: Stand) = currentGeneralUrl

    override val bduiUrl get() = "https://bdui.travel.rc.stage.example"

    override val beeSenderSupportUrl get() =
        "https://beesender-ptt-api-contact-center.travel.rc.stage.example/api/helpscreen/"

    override val beeSenderUrl get() =
        "https://beesender-ptt-api-contact-center.travel.rc.stage.example/"

    /**
     * A getter containing $standName changes on the very next read after the setter runs, for
     * example storing dev puts dev into this host in place of rc. Getters without it keep their
     * fixed host whatever is stored.
     */
    override val busOrderDetailsWebUrl get() =
        "https://my.travel.$standName.stage.example/orders/bus/"

    override val calendarUrl get() = "https://calendar.travel.example/"

    override val cdpUrl get() = "http://ptt-cdp-gateway.internal.travel.rc.stage.example/"

    override val checkoutApiUrl get() = "https://checkout-gw-mobile.travel.current.stage.example/"

    override val comboOfferUrl get() = "https://combo-cart.travel.rc.stage.example/"

    /**
     * The leading dot makes this a cookie domain that matches every subdomain beneath it, and it
     * follows the stand name like the web URLs.
     */
    override val cookieHostUrl get() = ".travel.$standName.stage.example"

    override val crmUrl get() = "https://crm.travel.rc.stage.example/"

    override val currentAnalyticsUrl get() = "https://api-an.travel.$standName.stage.example/"

    override val currentAuthApiUrl get() = "https://auth.travel.$standName.stage.example/"

    override val currentAuthServerUrl get() = "https://user-api.travel.$standName.stage.example/"

    override val currentAviaLastMinuteUrl get() = "https://landing-api.travel.rc.stage.example/"

    override val currentAviaRecentSearchUrl get() = "https://search-history.travel.rc.stage.example/"

    override val currentAviaServerUrl get() = "https://avia-api.travel.$standName.stage.example/"

    override val currentAviaSubscriptionsUrl get() = "https://subscription-gateway.travel.rc.stage.example/"

    override val currentAviaWebUrl get() = "https://avia.travel.$standName.stage.example/"

    override val currentBusServerUrl get() = "https://api-bus.travel.rc.stage.example/"

    override val currentCDNUrl get() = "https://static.travel.$standName.stage.example/"

    override val currentCarServerUrl get() = "https://car-rent-api.travel.rc.stage.example/"

    override val currentConfigUrl get() = "http://http-02.dock.avia.devel.travel.example:29976/"

    /**
     * Both getCurrentBaseUrl and trainGatewayUrl return this value, so changing it moves all three
     * together.
     */
    override val currentGeneralUrl get() = "https://www.travel.$standName.stage.example/"

    override val currentMindboxUrl get() = "http://mindbox-customer.internal.travel.rc.stage.example/"

    override val currentPttCommonUrl get() = "http://ptt.internal.travel.rc.stage.example/"

    override val currentPushApiUrl get() = "http://push.internal.travel.rc.stage.example/"

    override val currentSupportUrl get() = "https://helpscreenapi.travel.$standName.stage.example/"

    override val currentTrainServerUrl get() = "https://www.travel.$standName.stage.example/"

    override val currentUserServerUrl get() = "https://user-api.travel.$standName.stage.example/"

    override val etrainGatewayUrl get() = "https://etrain-gateway.travel.example/"

    /**
     * With nothing stored this returns the details default; the elvis turns a null read into an
     * empty string rather than into the default.
     */
    override val hotelsApiUrl get() = preferences.getString(HOTEL_DETAILS_URL_KEY, DEFAULT_HOTEL_DETAILS_CUSTOM_URL) ?: ""

    override val hotelsFeaturesUrl get() = preferences.getString(HOTEL_FEATURES_URL_KEY, DEFAULT_HOTEL_FEATURES_CUSTOM_URL) ?: ""

    override val hotelsOffersApiUrl get() = preferences.getString(HOTEL_FEED_URL_KEY, DEFAULT_HOTEL_FEED_CUSTOM_URL) ?: ""

    override val hotelsReviewUrl get() = "https://hotels-review-gateway.travel.rc.stage.example/"

    override val hotelsSelectionUrl get() = preferences.getString(HOTELS_SELECTION_URL_KEY, DEFAULT_HOTELS_SELECTION_CUSTOM_URL) ?: ""

    override val informersUrl get() = "https://informers-core.travel.rc.stage.example/"

    override val infoserviceUrl get() = "https://infoservice.travel.example/"

    /**
     * Fixed, so unlike cookieHostUrl it does not follow the stand name.
     */
    override val jarvelCookieHostUrl get() = ".rc.stage.example"

    override val jarvelUrl get() = "https://travel-assistant.travel.rc.stage.example/?mobile_web_view=1"

    override val loyaltyProgramUrl get() = "https://loyalty.travel.rc.stage.example/"

    override val messagesCenterApiUrl get() = "https://message-center.travel.example/"

    override val messengerMindboxUrl get() = "https://chatplatform-develop-interactor-info-chat.travel.rc.stage.example/"

    override val myTripsUrl get() = "http://mytrips-trips-gateway.personalspace-testing.hw1-platform.travel.example"

    override val offersApiUrl get() = "https://offers-api.travel.rc.stage.example/"

    override val offersLoggingUrl get() = "https://preprod-offers-frontend-logger.travel.rc.stage.example/"

    override val telemetryUrl get() = "https://client-telemetry.travel.current.stage.example"

    override val trainAutoticketingUrl get() = "https://www.travel.$standName.stage.example/poezda/hope/auto-ticketing/register/"

    override val trainGatewayUrl get() = currentGeneralUrl

    /**
     * Here the stand name joins the first host label with a hyphen, rather than forming its own
     * label as in the other interpolated URLs.
     */
    override val trainSeatsGatewayUrl get() = "https://seats-gateway-$standName.travel.current.stage.example/"

    override val userWayUrl get() = "https://api-an.travel.rc.stage.example/userway"

    override val walletApiUrl get() = "https://wallet-gateway.travel.rc.stage.example/"
}
