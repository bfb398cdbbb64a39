package ru.torbetra.network.impl.provider

import javax.inject.Inject
import ru.torbetra.foundation.solution.provider.Stand
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.provider.FoundationServerTypeProvider

/**
 * Almost every URL is read from serverConfig on each call. Only the golden retriever and telemetry
 * URLs are held in this class.
 */
class FoundationServerTypeProviderImpl @Inject constructor(
    private val serverConfig: ServerConfig
) : FoundationServerTypeProvider {

    /**
     * This URL is fixed and not taken from serverConfig, so it stays the same for every stand.
     */
    private val goldenRetrieverUrl = "https://golden-retriever.example/"
    /**
     * This value is read once at construction. A later change to serverConfig.telemetryUrl is not
     * seen here, unlike the other getters, which read serverConfig each time.
     */
    private val telemetryUrl = serverConfig.telemetryUrl


    /**
     * This is the only URL chosen by an explicit stand. The other getters return whatever
     * serverConfig currently holds.
     */
    override fun getCurrentBaseUrl(stand: Stand): String = serverConfig.getCurrentBaseUrl(stand)

    override fun getAnalyticsUrl(): String = serverConfig.currentAnalyticsUrl

    override fun getAuthApiUrl(): String = serverConfig.currentAuthApiUrl

    override fun getAviaServerUrl(): String = serverConfig.currentAviaServerUrl

    override fun getAviaSubscriptionsUrl(): String = serverConfig.currentAviaSubscriptionsUrl

    override fun getBduiUrl(): String = serverConfig.bduiUrl

    override fun getBusServerUrl(): String = serverConfig.currentBusServerUrl

    override fun getCDNUrl(): String = serverConfig.currentCDNUrl

    override fun getCalendarUrl(): String = serverConfig.calendarUrl

    override fun getCdpGatewayUrl(): String = serverConfig.cdpUrl

    override fun getCheckoutUrl(): String = serverConfig.checkoutApiUrl

    override fun getComboOfferCartUrl(): String = serverConfig.comboOfferUrl

    override fun getConfigUrl(): String = serverConfig.currentConfigUrl

    override fun getCookieHostUrl(): String = serverConfig.cookieHostUrl

    override fun getCrmUrl(): String = serverConfig.crmUrl

    override fun getEtrainGatewayUrl(): String = serverConfig.etrainGatewayUrl

    override fun getGeneralUrl(): String = serverConfig.currentGeneralUrl

    override fun getGoldenRetrieverUrl(): String = goldenRetrieverUrl

    override fun getHotelsFeaturesUrl(): String = serverConfig.hotelsFeaturesUrl

    override fun getHotelsOffersApiUrl(): String = serverConfig.hotelsOffersApiUrl

    override fun getHotelsReviewUrl(): String = serverConfig.hotelsReviewUrl

    override fun getHotelsSelectionUrl(): String = serverConfig.hotelsSelectionUrl

    override fun getHotelsServerUrl(): String = serverConfig.hotelsApiUrl

    override fun getInformersUrl(): String = serverConfig.informersUrl

    override fun getInfoserviceUrl(): String = serverConfig.infoserviceUrl

    override fun getLoyaltyProgramUrl(): String = serverConfig.loyaltyProgramUrl

    override fun getMessagesCenterApiUrl(): String = serverConfig.messagesCenterApiUrl

    override fun getMyTripsApiUrl(): String = serverConfig.myTripsUrl

    override fun getOffersAnalyticsUrl(): String = serverConfig.offersLoggingUrl

    override fun getOffersApiUrl(): String = serverConfig.offersApiUrl

    override fun getPushApiUrl(): String = serverConfig.currentPushApiUrl

    override fun getSupportUrl(): String = serverConfig.currentSupportUrl

    override fun getTelemetryUrl(): String = telemetryUrl

    override fun getTrainAutoticketingUrl(): String = serverConfig.trainAutoticketingUrl

    override fun getTrainSeatsGatewayUrl(): String = serverConfig.trainSeatsGatewayUrl

    override fun getTrainServerUrl(): String = serverConfig.currentTrainServerUrl

    override fun getUserApiUrl(): String = serverConfig.currentUserServerUrl

    override fun getWalletUrl(): String = serverConfig.walletApiUrl

    override fun stand(): Stand = serverConfig.stand()
}
