/*
 * Decides which set of endpoints the app uses and exposes that set's URLs through the ServerConfig
 * interface. Outside release builds the server type is read from SharedPreferences on every
 * access, then mapped to ProductionServerEndpoints, RcServerEndpoints or the injected
 * CustomServerEndpoints. Nearly every URL property forwards to that current source, so a change of
 * server type shows on the next read without rebuilding this object. The hotel default-URL getters
 * and setters always go to the custom endpoints, whatever type is active.
 */
package ru.torbetra.network.impl.config

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isRelease
import ru.torbetra.foundation.solution.provider.Stand
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.config.ServerEndpoints

/**
 * preferences holds the stored server type; customEndpoints is both the Custom endpoint set and
 * the source of the stand name that ServerType.Custom carries.
 */
internal class ServerConfigImpl @Inject constructor(
    private val preferences: SharedPreferences,
    private val customEndpoints: CustomServerEndpoints,
) : ServerConfig {
    override var serverType: ServerConfig.ServerType
        get() {
            // Release builds return Prod before touching preferences, so a stored RC or CUSTOM
            // value has no effect there, even though the setter still writes it.
            if (BUILD_TYPE.isRelease()) {
                return ServerConfig.ServerType.Prod
            }

            // A missing key defaults to PROD. Any other stored string, CUSTOM or unknown, falls to
            // Custom, so renaming the constants below would turn old stored values into Custom.
            // Example: stored "RC" gives Rc; stored "CUSTOM" gives Custom carrying
            // customEndpoints.standName.
            return when (preferences.getString(CURRENT_SERVER_TYPE_KEY, PROD)) {
                PROD -> ServerConfig.ServerType.Prod
                RC -> ServerConfig.ServerType.Rc
                else -> ServerConfig.ServerType.Custom(customEndpoints.standName)
            }
        }
        set(value) = saveServerType(value)

    /**
     * Comes from the same standName that the serverType getter wraps into Custom, which
     * saveServerType overwrites on each change of type.
     */
    override val customStandName: String
        get() = customEndpoints.standName
    override val defaultCustomStandName: String
        get() = customEndpoints.defaultCustomStandName

    /**
     * Recomputed on every read, and each read goes through serverType and so through preferences
     * in non-release builds. The when covers the three ServerType cases exhaustively, so a new
     * case needs a branch here.
     */
    private val currentEndpoints: ServerEndpoints
        get() = when (serverType) {
            is ServerConfig.ServerType.Custom -> customEndpoints
            ServerConfig.ServerType.Prod -> ProductionServerEndpoints
            ServerConfig.ServerType.Rc -> RcServerEndpoints
        }

    override val currentAuthServerUrl: String
        get() = currentEndpoints.currentAuthServerUrl
    override val currentAviaServerUrl: String
        get() = currentEndpoints.currentAviaServerUrl
    override val currentAuthApiUrl: String
        get() = currentEndpoints.currentAuthApiUrl
    override val currentGeneralUrl: String
        get() = currentEndpoints.currentGeneralUrl
    override val currentConfigUrl: String
        get() = currentEndpoints.currentConfigUrl
    override val currentUserServerUrl: String
        get() = currentEndpoints.currentUserServerUrl
    override val currentPushApiUrl: String
        get() = currentEndpoints.currentPushApiUrl
    override val currentTrainServerUrl: String
        get() = currentEndpoints.currentTrainServerUrl
    override val currentCarServerUrl: String
        get() = currentEndpoints.currentCarServerUrl
    override val currentBusServerUrl: String
        get() = currentEndpoints.currentBusServerUrl
    override val currentAnalyticsUrl: String
        get() = currentEndpoints.currentAnalyticsUrl
    override val jarvelUrl: String
        get() = currentEndpoints.jarvelUrl
    override val currentAviaWebUrl: String
        get() = currentEndpoints.currentAviaWebUrl
    override val bduiUrl: String
        get() = currentEndpoints.bduiUrl
    override val currentCDNUrl: String
        get() = currentEndpoints.currentCDNUrl
    override val currentMindboxUrl: String
        get() = currentEndpoints.currentMindboxUrl
    override val currentAviaRecentSearchUrl: String
        get() = currentEndpoints.currentAviaRecentSearchUrl
    override val currentAviaLastMinuteUrl: String
        get() = currentEndpoints.currentAviaLastMinuteUrl
    override val currentSupportUrl: String
        get() = currentEndpoints.currentSupportUrl
    override val currentPttCommonUrl: String
        get() = currentEndpoints.currentPttCommonUrl
    override val currentAviaSubscriptionsUrl: String
        get() = currentEndpoints.currentAviaSubscriptionsUrl
    override val beeSenderSupportUrl: String
        get() = currentEndpoints.beeSenderSupportUrl
    override val beeSenderUrl: String
        get() = currentEndpoints.beeSenderUrl
    override val userWayUrl: String
        get() = currentEndpoints.userWayUrl
    override val messagesCenterApiUrl: String
        get() = currentEndpoints.messagesCenterApiUrl
    override val cookieHostUrl: String
        get() = currentEndpoints.cookieHostUrl
    override val jarvelCookieHostUrl: String
        get() = currentEndpoints.jarvelCookieHostUrl
    override val loyaltyProgramUrl: String
        get() = currentEndpoints.loyaltyProgramUrl
    override val telemetryUrl: String
        get() = currentEndpoints.telemetryUrl
    override val messengerMindboxUrl: String
        get() = currentEndpoints.messengerMindboxUrl
    override val trainSeatsGatewayUrl: String
        get() = currentEndpoints.trainSeatsGatewayUrl
    override val checkoutApiUrl: String
        get() = currentEndpoints.checkoutApiUrl
    override val etrainGatewayUrl: String
        get() = currentEndpoints.etrainGatewayUrl
    override val trainAutoticketingUrl: String
        get() = currentEndpoints.trainAutoticketingUrl
    override val informersUrl: String
        get() = currentEndpoints.informersUrl
    /**
     * With Rc active this yields Stand.RC from RcServerEndpoints.
     */
    override fun stand(): Stand = currentEndpoints.stand()
    override val walletApiUrl: String
        get() = currentEndpoints.walletApiUrl
    override val busOrderDetailsWebUrl: String
        get() = currentEndpoints.busOrderDetailsWebUrl
    override val comboOfferUrl: String
        get() = currentEndpoints.comboOfferUrl
    override val calendarUrl: String
        get() = currentEndpoints.calendarUrl
    override val hotelsApiUrl: String
        get() = currentEndpoints.hotelsApiUrl
    override val hotelsSelectionUrl: String
        get() = currentEndpoints.hotelsSelectionUrl
    override val hotelsOffersApiUrl: String
        get() = currentEndpoints.hotelsOffersApiUrl
    override val myTripsUrl: String
        get() = currentEndpoints.myTripsUrl
    override val trainGatewayUrl: String
        get() = currentEndpoints.trainGatewayUrl
    override val crmUrl: String
        get() = currentEndpoints.crmUrl
    override val cdpUrl: String
        get() = currentEndpoints.cdpUrl
    override val hotelsReviewUrl: String
        get() = currentEndpoints.hotelsReviewUrl
    override val hotelsFeaturesUrl: String
        get() = currentEndpoints.hotelsFeaturesUrl
    /**
     * Unlike the forwarding getters, the default-URL getters read customEndpoints directly, so
     * they give the same value under Prod, Rc or Custom.
     */
    override val defaultHotelDetailsCustomUrl: String
        get() = customEndpoints.defaultHotelDetailsCustomUrl
    override val infoserviceUrl: String
        get() = currentEndpoints.infoserviceUrl
    override val offersApiUrl: String
        get() = currentEndpoints.offersApiUrl
    override val offersLoggingUrl: String
        get() = currentEndpoints.offersLoggingUrl
    override val defaultHotelsSelectionUrl: String
        get() = customEndpoints.defaultHotelsSelectionCustomUrl
    override val defaultHotelFeedCustomUrl: String
        get() = customEndpoints.defaultHotelFeedCustomUrl
    override val defaultHotelFeaturesCustomUrl: String
        get() = customEndpoints.defaultHotelFeaturesCustomUrl

    /**
     * The result depends on the active source; RcServerEndpoints, for one, ignores the stand and
     * returns its general URL.
     */
    override fun getCurrentBaseUrl(stand: Stand): String {
        return currentEndpoints.getCurrentBaseUrl(stand)
    }

    private fun saveServerType(value: ServerConfig.ServerType) {
        // commit = true persists the write synchronously, so the new type is stored before this
        // returns, and a following read or a restart sees it.
        preferences.edit(commit = true) {
            val stateString = when (value) {
                ServerConfig.ServerType.Prod -> PROD
                ServerConfig.ServerType.Rc -> RC
                is ServerConfig.ServerType.Custom -> CUSTOM
            }
            putString(CURRENT_SERVER_TYPE_KEY, stateString)
        }
        // Runs after the preference write. A Custom value passes its name on, while Prod or Rc
        // sets the name to an empty string.
        customEndpoints.standName = (value as? ServerConfig.ServerType.Custom)?.name ?: ""
    }

    override fun setHotelDetailsUrl(url: String) {
        customEndpoints.setHotelDetailsUrl(url)
    }

    override fun setHotelsSelectionUrl(url: String) {
        customEndpoints.setHotelsSelectionUrl(url)
    }

    /**
     * Forwards to the custom endpoints' setHotelFeedUrl.
     */
    override fun setHotelOffersUrl(url: String) {
        customEndpoints.setHotelFeedUrl(url)
    }

    override fun setHotelFeaturesUrl(url: String) {
        customEndpoints.setHotelFeaturesUrl(url)
    }

    /**
     * PROD, RC and CUSTOM are the stored forms of the three server types; the getter maps only
     * PROD and RC back by value and sends everything else to Custom.
     */
    companion object {
        const val SERVER_TYPE_PREFS = "server_type_prefs"
        private const val CURRENT_SERVER_TYPE_KEY = "current_tutu_stand_type"
        const val PROD = "PROD"
        const val RC = "RC"
        const val CUSTOM = "CUSTOM"
    }
}
