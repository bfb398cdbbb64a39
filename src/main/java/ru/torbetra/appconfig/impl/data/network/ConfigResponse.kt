/*
 * Describes the JSON body of the remote app configuration as Gson-mapped Kotlin data classes: a
 * root object whose single response field holds feature flags, grouped settings and message center
 * options. Every property is nullable, so a missing key or a JSON null leaves the value null, and
 * whatever reads these objects must pick its own fallback. Several Kotlin names differ from their
 * JSON keys. The @SerializedName string, not the property name, decides what is read: renaming a
 * property is harmless, but editing the string quietly turns that value into null.
 */
package ru.torbetra.appconfig.impl.data.network

import com.google.gson.annotations.SerializedName

internal data class ConfigResponse(val response: Response? = null) {

    /**
     * The messageCenter key is read into messageCenterConfig, while features and configs keep
     * their own names.
     */
    data class Response(

        @SerializedName("features")
        val features: Features? = null,
        @SerializedName("configs")
        val configs: Configs? = null,
        @SerializedName("messageCenter")
        val messageCenterConfig: MessageCenterConfig? = null,
    ) {

        /**
         * A flat set of switches, all Boolean except trainMaxPassengers, which is an Int. Some
         * keys differ from their properties: newPaymentAviaFix fills newPaymentAvia,
         * saveAllPassengersContactsTrain fills trainPassengersContacts,
         * isUpsaleSpecialServiceEnabled fills isSpecialServiceEnabled,
         * aviaWebOrderDetailsEnabledV2 fills isAviaWebOrderDetailsEnabled, and
         * smartAssistEnabledAndroid fills isJarvelEnabled.
         */
        data class Features(
            @SerializedName("isDBFixEnabled")
            val isDBFixEnabled: Boolean? = null,
            @SerializedName("newPaymentAviaFix")
            val newPaymentAvia: Boolean? = null,
            @SerializedName("newPaymentBus")
            val newPaymentBus: Boolean? = null,
            @SerializedName("saveAllPassengersContactsTrain")
            val trainPassengersContacts: Boolean? = null,
            @SerializedName("abAllowed")
            val abAllowed: Boolean? = null,
            @SerializedName("isGooglePayAvailable")
            val isGooglePayAvailable: Boolean? = null,
            @SerializedName("isSharePromocodeEnabled")
            val isSharePromocodeEnabled: Boolean? = null,
            @SerializedName("isUpsaleSpecialServiceEnabled")
            val isSpecialServiceEnabled: Boolean? = null,
            @SerializedName("aviaWebOrderDetailsEnabledV2")
            val isAviaWebOrderDetailsEnabled: Boolean? = null,
            @SerializedName("calendarShortcutsEnabled")
            val isCalendarShortcutsEnabled: Boolean? = null,
            @SerializedName("smartAssistEnabledAndroid")
            val isJarvelEnabled: Boolean? = null,
            @SerializedName("trainCrashTelemetryEnabled")
            val isTrainCrashTelemetryEnabled: Boolean? = null,
            @SerializedName("enabledMobilePerfomanceFeatures")
            val enabledMobilePerfomanceFeatures: Boolean? = null,
            @SerializedName("isAndroidNetworkCheckOnPushTokenUpdateEnabled")
            val isAndroidNetworkCheckOnPushTokenUpdateEnabled: Boolean? = null,
            @SerializedName("isWalletFinancesInProfileEnabled")
            val isWalletFinancesInProfileEnabled: Boolean? = null,
            @SerializedName("isMessengerEnabled")
            val isMessengerEnabled: Boolean? = null,
            @SerializedName("isBenefitsEnabled")
            val isBenefitsEnabled: Boolean? = null,
            @SerializedName("isAviaLoggingEnabled")
            val isAviaLoggingEnabled: Boolean? = null,
            @SerializedName("isBusLoggingEnabled")
            val isBusLoggingEnabled: Boolean? = null,
            @SerializedName("isTrainLoggingEnabled")
            val isTrainLoggingEnabled: Boolean? = null,
            @SerializedName("isMtpLoggingEnabled")
            val isMtpLoggingEnabled: Boolean? = null,
            @SerializedName("isHotelLoggingEnabled")
            val isHotelLoggingEnabled: Boolean? = null,
            @SerializedName("isBusRefundEnabled")
            val isBusRefundEnabled: Boolean? = null,
            @SerializedName("isLoyaltyProgramEnabled")
            val isLoyaltyProgramEnabled: Boolean? = null,
            @SerializedName("isTabletsOrientationFixEnabled")
            val isTabletsOrientationFixEnabled: Boolean? = null,
            @SerializedName("trainMaxPassengers")
            val trainMaxPassengers: Int? = null,
        )

        /**
         * Unlike its siblings, telemetry has no default, so building Configs in Kotlin code
         * requires passing it. When Gson builds the object without that key, the field still stays
         * null. The abtesting key fills abCampaings, and infoServiceAirports is kept as a raw
         * String.
         */
        data class Configs(
            @SerializedName("userway")
            val userway: UserWay? = null,
            @SerializedName("infoServiceAirports")
            val infoServiceAirports: String? = null,
            @SerializedName("hotels")
            val hotels: Hotels? = null,
            @SerializedName("telemetry")
            val telemetry: Telemetry?,
            @SerializedName("abtesting")
            val abCampaings: AbCampaings? = null,
            @SerializedName("mainInlineBanner")
            val mainInlineBanner: MainInlineBanner? = null,
        )

        /**
         * Settings for userway. waitTime and retryTime are Long values whose unit is not stated
         * here, while batchSize and tryLimit are Int.
         */
        data class UserWay(
            @SerializedName("userwayActive")
            val userwayActive: Boolean? = null,
            @SerializedName("batchSize")
            val batchSize: Int? = null,
            @SerializedName("waitTime")
            val waitTime: Long? = null,
            @SerializedName("retryTime")
            val retryTime: Long? = null,
            @SerializedName("tryLimit")
            val tryLimit: Int? = null,
        )

        /**
         * Hotel section. featuresEnabled fills isHotelsPromoEnabled, detailsTagsEnabled fills
         * isHotelReviewTagsEnabled, and searchHotelsV3 fills isSearchHotelsV3Enabled.
         * carouselRecommendedOffersCount is an Int and onboardingStoriesDeeplink a String.
         */
        data class Hotels(
            @SerializedName("favouritesEnabled")
            val isFavouritesEnabled: Boolean? = null,
            @SerializedName("featuresEnabled")
            val isHotelsPromoEnabled: Boolean? = null,
            @SerializedName("textReviewsEnabled")
            val isHotelTextReviewsEnabled: Boolean? = null,
            @SerializedName("videoReviewsEnabled")
            val isHotelVideoReviewsEnabled: Boolean? = null,
            @SerializedName("detailsTagsEnabled")
            val isHotelReviewTagsEnabled: Boolean? = null,
            @SerializedName("reviewTopicsEnabled")
            val isHotelReviewTopicsEnabled: Boolean? = null,
            @SerializedName("carouselRecommendedOffersCount")
            val hotelCarouselRecommendedOffersCount: Int? = null,
            @SerializedName("onboardingStoriesDeeplink")
            val onboardingStoriesDeeplink: String? = null,
            @SerializedName("searchHotelsV3")
            val isSearchHotelsV3Enabled: Boolean? = null,
            @SerializedName("actualOffersEnabled")
            val isActualOffersEnabled: Boolean? = null,
        )

        /**
         * Both keys are renamed: batchSize is read into chunkSize and uploadingPeriodMs into
         * idlePeriodMs, so the Ms suffix of the key marks milliseconds. Neither field has a
         * default, so Kotlin callers must pass both.
         */
        data class Telemetry(
            @SerializedName("batchSize")
            val chunkSize: Int?,
            @SerializedName("uploadingPeriodMs")
            val idlePeriodMs: Long?,
        )

        /**
         * Values read from the abtesting key. The timeout names end in Ms for milliseconds, and
         * requestRetryCount is an Int.
         */
        data class AbCampaings(
            @SerializedName("requestRetryCount")
            val requestRetryCount: Int? = null,
            @SerializedName("requestCallTimeoutMs")
            val requestCallTimeoutMs: Long? = null,
            @SerializedName("requestWriteTimeoutMs")
            val requestWriteTimeoutMs: Long? = null,
            @SerializedName("requestReadTimeoutMs")
            val requestReadTimeoutMs: Long? = null,
            @SerializedName("requestConnectTimeoutMs")
            val requestConnectTimeoutMs: Long? = null,
            @SerializedName("initializationTimeoutMs")
            val initializationTimeoutMs: Long? = null,
            @SerializedName("isDebugLogsEnabled")
            val isDebugLogsEnabled: Boolean? = null,
        )

        /**
         * None of these properties has a default. The show key is read into isShow, and
         * shimmerDark and shimmerLight arrive as plain Strings with no parsing here.
         */
        data class MainInlineBanner(
            @SerializedName("height")
            val height: Int?,
            @SerializedName("shimmerDark")
            val shimmerDark: String?,
            @SerializedName("shimmerLight")
            val shimmerLight: String?,
            @SerializedName("show")
            val isShow: Boolean?,
        )

        /**
         * Filled from the messageCenter key. limit has no default and stays null when absent.
         */
        data class MessageCenterConfig(
            @SerializedName("limit")
            val limit: Int?,
        )
    }
}
