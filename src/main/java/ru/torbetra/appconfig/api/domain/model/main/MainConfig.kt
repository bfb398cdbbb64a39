/*
 * Holds the app's main configuration as one immutable value: nested telemetry, A/B campaign,
 * inline banner and user-way settings next to boolean feature switches, numeric limits and a JSON
 * string. Callers build it once with every argument given and then only read its fields; nothing
 * here parses, checks or changes them.
 */
package ru.torbetra.appconfig.api.domain.model.main

import ru.torbetra.appconfig.api.domain.model.AbCampaingsConfig
import ru.torbetra.appconfig.api.domain.model.TelemetryConfig
import ru.torbetra.appconfig.api.domain.model.UserWayConfig

/**
 * No constructor parameter has a default, so every field must be passed, and only
 * hotelOnboardingStoriesDeeplink may be null. As a plain class rather than a data class, instances
 * compare by reference and have no copy, so changing one value means constructing a new
 * MainConfig.
 */
class MainConfig(
    val telemetry: TelemetryConfig,
    val abCampaings: AbCampaingsConfig,
    val mainInlineBanner: MainInlineBannerConfig,
    val userWayConfig: UserWayConfig,
    val isNewPaymentAviaEnabled: Boolean,
    val isNewPaymentBusEnabled: Boolean,
    val isTrainPassengersContactsEnabled: Boolean,
    val isAbAllowed: Boolean,
    val isGooglePayAvailable: Boolean,
    val isSharePromocodeEnabled: Boolean,
    val isDBFixEnabled: Boolean,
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
    val hotelCarouselRecommendedOffersCount: Int,
    val isMobilePerformanceFeaturesEnabled: Boolean,
    val isNetworkCheckOnPushTokenUpdateEnabled: Boolean,
    val hotelOnboardingStoriesDeeplink: String?,
    val isSearchHotelsV3Enabled: Boolean,
    val isHotelsActualOffersEnabled: Boolean,
    val isCalendarShortcutsEnabled: Boolean,
    val isJarvelEnabled: Boolean,
    val isWalletFinancesInProfileEnabled: Boolean,
    val isBenefitsEnabled: Boolean,
    val isAviaLoggingEnabled: Boolean,
    val isBusLoggingEnabled: Boolean,
    val isTrainLoggingEnabled: Boolean,
    val isMtpLoggingEnabled: Boolean,
    val isHotelLoggingEnabled: Boolean,
    val isBusRefundEnabled: Boolean,
    val isLoyaltyProgramEnabled: Boolean,
    val isTabletsOrientationFixEnabled: Boolean,
    val trainMaxPassengers: Int,
)
