/*
 * Exposes the base URL of each backend the app talks to as a read-only String property, so callers
 * read an address from one injected provider instead of hard-coding it. The interface holds no
 * values itself, and every property is non-null. An implementation decides what each one returns.
 */
package ru.torbetra.foundation.solution.provider

interface ServerTypeProvider {
    val generalUrl: String
    val infoserviceUrl: String
    val authApiUrl: String
    val userApiUrl: String
    val messagesCenterApiUrl: String
    val checkoutUrl: String
    val informersUrl: String
    val configUrl: String
    val etrainGatewayUrl: String
    val supportUrl: String
    val busServerUrl: String
    val trainServerUrl: String
    val aviaServerUrl: String
    val cDNUrl: String
    val hotelsServerUrl: String
    val hotelsReviewUrl: String
    val hotelsFeaturesUrl: String
    val hotelsSelectionUrl: String
    val crmUrl: String
    val comboOfferCartUrl: String
    val calendarUrl: String
    val trainSeatsGatewayUrl: String
    val bduiUrl: String
    val myTripsApiUrl: String
    val walletUrl: String
    val goldenRetrieverUrl: String
    val aviaSubscriptionsUrl: String
    val loyaltyProgramUrl: String
    val hotelsOffersApiUrl: String
    val trainAutoticketingUrl: String
    val offersApiUrl: String
    val offersAnalyticsUrl: String
    val cookieHostUrl: String
    val analyticsUrl: String
    val pushApiUrl: String
    val cdpGatewayUrl: String
    val telemetryUrl: String
}
