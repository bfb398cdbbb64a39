/*
 * Holds one immutable snapshot of application settings: nested configs for telemetry, A/B
 * campaigns, user flow and the main inline banner, many boolean feature switches, a few numeric
 * limits and optional feed and hotel settings. As a data class it gets value equality, hashing and
 * copy, so a changed setting means a new instance made through copy rather than mutation. The
 * companion exposes defaults for two of the Int limits, but the constructor has no default
 * arguments, so every caller must pass all values.
 */
package ru.torbetra.appconfig.api.domain.model

import ru.torbetra.appconfig.api.domain.model.feed.FeedConfigPrivilege
import ru.torbetra.appconfig.api.domain.model.feed.FeedConfigTabsLabels
import ru.torbetra.appconfig.api.domain.model.feed.HotelsSelectionConfig
import ru.torbetra.appconfig.api.domain.model.main.MainInlineBannerConfig

/**
 * Only the nullable properties (onboarding deeplink, hotels selection, both cashback privileges,
 * tab labels) may be absent; every other property must be supplied, and the Int limits are not
 * range-checked here.
 */
data class AppConfig(
    val telemetry: TelemetryConfig,
    val abCampaings: AbCampaingsConfig,
    val userWayConfig: UserWayConfig,

    val mainInlineBanner: MainInlineBannerConfig,

    val isNewPaymentAviaEnabled: Boolean,
    val isNewPaymentBusEnabled: Boolean,
    val isTrainPassengersContactsEnabled: Boolean,
    val isAbAllowed: Boolean,
    val isGooglePayAvailable: Boolean,
    val isSharePromocodeEnabled: Boolean,
    val messageCenterLimit: Int,
    val infoServiceAirportsJson: String,
    val isSpecialServiceEnabled: Boolean,
    val isAviaWebOrderDetailsEnabled: Boolean,
    val isFavouritesEnabled: Boolean,
    val isHotelsPromoEnabled: Boolean,
    val isHotelTextReviewsEnabled: Boolean,
    val isHotelVideoReviewsEnabled: Boolean,
    val isHotelReviewTagsEnabled: Boolean,
    val isHotelReviewTopicsEnabled: Boolean,
    val isMobilePerformanceFeaturesEnabled: Boolean,
    val isNetworkCheckOnPushTokenUpdateEnabled: Boolean,
    val isSearchHotelsV3Enabled: Boolean,
    val isHotelsActualOffersEnabled: Boolean,
    val hotelCarouselRecommendedOffersCount: Int,
    val hotelOnboardingStoriesDeeplink: String?,
    val hotelsSelectionConfig: HotelsSelectionConfig?,
    val isCalendarShortcutsEnabled: Boolean,
    val isJarvelEnabled: Boolean,
    val isWalletFinancesInProfileEnabled: Boolean,
    val isBenefitsEnabled: Boolean,
    val isAviaLoggingEnabled: Boolean,
    val isBusLoggingEnabled: Boolean,
    val isTrainLoggingEnabled: Boolean,
    val isMtpLoggingEnabled: Boolean,
    val isHotelLoggingEnabled: Boolean,
    val isShowLocalTimeRequired: Boolean,
    val isDBFixEnabled: Boolean,
    val isBusRefundEnabled: Boolean,
    val cashbackForHotelAndTransportPrivilege: FeedConfigPrivilege?,
    val cashbackForHotelAndTransportComboPrivilege: FeedConfigPrivilege?,
    val searchTabsLabels: FeedConfigTabsLabels?,
    val isLoyaltyProgramEnabled: Boolean,
    val isTabletsOrientationFixEnabled: Boolean,
    val trainMaxPassengers: Int,
) {
    // Compile-time constants that can serve as fallbacks for messageCenterLimit and
    // hotelCarouselRecommendedOffersCount; nothing in this class applies them.
    companion object {
        const val DEFAULT_MESSAGE_CENTER_LIMIT = 50
        const val DEFAULT_HOTEL_CAROUSEL_RECOMMENDED_OFFERS_COUNT = 12
    }
}
