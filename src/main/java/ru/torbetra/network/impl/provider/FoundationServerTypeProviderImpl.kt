/*
 * Gives the network layer its server base URLs, almost all of them by delegating to ServerConfig.
 * Most properties are getters, so each read asks ServerConfig again. goldenRetrieverUrl is a fixed
 * constant, and telemetryUrl is copied once when the object is built. Several names differ from
 * the ServerConfig members they read: for example, checkoutUrl reads checkoutApiUrl and
 * offersAnalyticsUrl reads offersLoggingUrl.
 */
package ru.torbetra.network.impl.provider

import javax.inject.Inject
import ru.torbetra.foundation.solution.provider.Stand
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.provider.FoundationServerTypeProvider

class FoundationServerTypeProviderImpl @Inject constructor(
    private val serverConfig: ServerConfig
) : FoundationServerTypeProvider {

    /**
     * This URL is hardcoded rather than read from ServerConfig, so it does not depend on the
     * stand.
     */
    override val goldenRetrieverUrl = "https://golden-retriever.example/"
    /**
     * Read once at construction into a backing field, unlike the get() properties below, which
     * re-read ServerConfig on each access.
     */
    override val telemetryUrl = serverConfig.telemetryUrl


    /**
     * The only URL lookup that takes the stand as an argument; the others use whatever
     * ServerConfig currently returns.
     */
    override fun getCurrentBaseUrl(stand: Stand): String = serverConfig.getCurrentBaseUrl(stand)

    override val analyticsUrl: String get() = serverConfig.currentAnalyticsUrl

    override val authApiUrl: String get() = serverConfig.currentAuthApiUrl

    override val aviaServerUrl: String get() = serverConfig.currentAviaServerUrl

    override val aviaSubscriptionsUrl: String get() = serverConfig.currentAviaSubscriptionsUrl

    /**
     * Only some members read a current-prefixed ServerConfig property; bduiUrl, calendarUrl and
     * the hotels members read plain names.
     */
    override val bduiUrl: String get() = serverConfig.bduiUrl

    override val busServerUrl: String get() = serverConfig.currentBusServerUrl

    override val cDNUrl: String get() = serverConfig.currentCDNUrl

    override val calendarUrl: String get() = serverConfig.calendarUrl

    override val cdpGatewayUrl: String get() = serverConfig.cdpUrl

    override val checkoutUrl: String get() = serverConfig.checkoutApiUrl

    override val comboOfferCartUrl: String get() = serverConfig.comboOfferUrl

    override val configUrl: String get() = serverConfig.currentConfigUrl

    override val cookieHostUrl: String get() = serverConfig.cookieHostUrl

    override val crmUrl: String get() = serverConfig.crmUrl

    override val etrainGatewayUrl: String get() = serverConfig.etrainGatewayUrl

    override val generalUrl: String get() = serverConfig.currentGeneralUrl

    override val hotelsFeaturesUrl: String get() = serverConfig.hotelsFeaturesUrl

    override val hotelsOffersApiUrl: String get() = serverConfig.hotelsOffersApiUrl

    override val hotelsReviewUrl: String get() = serverConfig.hotelsReviewUrl

    override val hotelsSelectionUrl: String get() = serverConfig.hotelsSelectionUrl

    /**
     * hotelsServerUrl maps to hotelsApiUrl, not to a current-prefixed member as trainServerUrl and
     * busServerUrl do.
     */
    override val hotelsServerUrl: String get() = serverConfig.hotelsApiUrl

    override val informersUrl: String get() = serverConfig.informersUrl

    override val infoserviceUrl: String get() = serverConfig.infoserviceUrl

    override val loyaltyProgramUrl: String get() = serverConfig.loyaltyProgramUrl

    override val messagesCenterApiUrl: String get() = serverConfig.messagesCenterApiUrl

    override val myTripsApiUrl: String get() = serverConfig.myTripsUrl

    override val offersAnalyticsUrl: String get() = serverConfig.offersLoggingUrl

    override val offersApiUrl: String get() = serverConfig.offersApiUrl

    override val pushApiUrl: String get() = serverConfig.currentPushApiUrl

    override val supportUrl: String get() = serverConfig.currentSupportUrl

    override val trainAutoticketingUrl: String get() = serverConfig.trainAutoticketingUrl

    override val trainSeatsGatewayUrl: String get() = serverConfig.trainSeatsGatewayUrl

    override val trainServerUrl: String get() = serverConfig.currentTrainServerUrl

    override val userApiUrl: String get() = serverConfig.currentUserServerUrl

    override val walletUrl: String get() = serverConfig.walletApiUrl

    /**
     * Delegates directly, since this class stores no stand of its own.
     */
    override fun stand(): Stand = serverConfig.stand()
}
