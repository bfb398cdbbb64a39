/*
 * Fetches the main app configuration and the home feed configuration from two network services at
 * the same time, converts each response into domain models, and writes them to ConfigStorage.
 * loadAndSaveConfig starts both requests, then waits for the main result and saves it before it
 * waits for and saves the feed result. The private extension functions each turn one part of a
 * response into a model. A missing part, or a create factory that returns null, becomes that
 * model's default. A null response skips saving for its half only.
 */
package ru.torbetra.appconfig.impl.domain

import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.appconfig.api.domain.model.AbCampaingsConfig
import ru.torbetra.appconfig.api.domain.model.TelemetryConfig
import ru.torbetra.appconfig.api.domain.model.UserWayConfig
import ru.torbetra.appconfig.api.domain.model.feed.FeedConfig
import ru.torbetra.appconfig.api.domain.model.feed.HotelsSelectionConfig
import ru.torbetra.appconfig.api.domain.model.main.MainConfig
import ru.torbetra.appconfig.api.domain.model.main.MainInlineBannerConfig
import ru.torbetra.appconfig.impl.data.model.FeedConfigResponse
import ru.torbetra.appconfig.impl.data.network.ConfigResponse
import ru.torbetra.appconfig.impl.data.network.FeedConfigService
import ru.torbetra.appconfig.impl.data.network.MainConfigService
import ru.torbetra.appconfig.impl.data.network.PrivilegeMapper
import ru.torbetra.appconfig.impl.data.network.TabsLabelsMapper

/**
 * Holds no state of its own besides the injected services, storage and mappers, so repeated calls
 * to loadAndSaveConfig simply overwrite what was stored before.
 */
internal class AppConfigLoaderImpl @Inject constructor(
    private val mainConfigService: MainConfigService,
    private val feedConfigService: FeedConfigService,
    private val configStorage: ConfigStorage,
    private val privilegeMapper: PrivilegeMapper,
    private val tabsLabelsMapper: TabsLabelsMapper
) : AppConfigLoader {

    /**
     * The two requests run in parallel, but saving is sequential: main first, then feed. If
     * awaiting the main result throws, the exception leaves the scope block, the feed request is
     * cancelled and nothing from it is saved.
     */
    override suspend fun loadAndSaveConfig() {
        // supervisorScope keeps a failing async child from cancelling its sibling on its own. Any
        // exception still surfaces through await().
        supervisorScope {
            // Only the inner response field is kept, so a null main response yields null here and
            // the main save is skipped.
            val deferredMainConfig = async { mainConfigService.config().response }
            val deferredHomeFeedConfig = async { feedConfigService.config() }

            deferredMainConfig.await()?.saveToStorage()
            deferredHomeFeedConfig.await()?.saveToStorage()
        }
    }

    /**
     * Nothing is saved unless features is present. configs may be null, which is why it is read
     * with safe calls below.
     */
    private fun ConfigResponse.Response.saveToStorage() {
        val currentFeatures = features ?: return
        val currentConfig = configs

        // Feature flags follow the rule `== true`, so a missing flag counts as disabled. A few
        // defaults differ. isLoyaltyProgramEnabled uses `!= false`, so null means enabled.
        // isSearchHotelsV3Enabled and isHotelsActualOffersEnabled default to true. The number
        // fields fall back to 50 for messageCenterLimit, 12 for
        // hotelCarouselRecommendedOffersCount and 4 for trainMaxPassengers.
        // infoServiceAirportsJson falls back to an empty string.
        configStorage.saveMainConfig(
            MainConfig(
                telemetry = currentConfig.telemetryConfig(),
                abCampaings = currentConfig.abConfig(),
                mainInlineBanner = currentConfig.mainInlineBannerConfig(),
                userWayConfig = toUserWayConfig(),
                isNewPaymentAviaEnabled = currentFeatures.newPaymentAvia == true,
                isNewPaymentBusEnabled = currentFeatures.newPaymentBus == true,
                isTrainPassengersContactsEnabled = currentFeatures.trainPassengersContacts == true,
                isAbAllowed = currentFeatures.abAllowed == true,
                isGooglePayAvailable = currentFeatures.isGooglePayAvailable == true,
                isSharePromocodeEnabled = currentFeatures.isSharePromocodeEnabled == true,
                isDBFixEnabled = currentFeatures.isDBFixEnabled == true,
                messageCenterLimit = messageCenterConfig?.limit ?: 50,
                infoServiceAirportsJson = currentConfig?.infoServiceAirports ?: "",
                isSpecialServiceEnabled = currentFeatures.isSpecialServiceEnabled == true,
                isAviaWebOrderDetailsEnabled = currentFeatures.isAviaWebOrderDetailsEnabled == true,
                isFavouritesEnabled = currentConfig?.hotels?.isFavouritesEnabled == true,
                isHotelsPromoEnabled = currentConfig?.hotels?.isHotelsPromoEnabled == true,
                isHotelTextReviewsEnabled = currentConfig?.hotels?.isHotelTextReviewsEnabled == true,
                isHotelVideoReviewsEnabled = currentConfig?.hotels?.isHotelVideoReviewsEnabled == true,
                isHotelReviewTagsEnabled = currentConfig?.hotels?.isHotelReviewTagsEnabled == true,
                isHotelReviewTopicsEnabled = currentConfig?.hotels?.isHotelReviewTopicsEnabled == true,
                hotelCarouselRecommendedOffersCount = currentConfig?.hotels?.hotelCarouselRecommendedOffersCount ?: 12,
                isMobilePerformanceFeaturesEnabled = currentFeatures.enabledMobilePerfomanceFeatures == true,
                isNetworkCheckOnPushTokenUpdateEnabled = currentFeatures.isAndroidNetworkCheckOnPushTokenUpdateEnabled == true,
                hotelOnboardingStoriesDeeplink = currentConfig?.hotels?.onboardingStoriesDeeplink,
                isSearchHotelsV3Enabled = currentConfig?.hotels?.isSearchHotelsV3Enabled ?: true,
                isHotelsActualOffersEnabled = currentConfig?.hotels?.isActualOffersEnabled ?: true,
                isCalendarShortcutsEnabled = currentFeatures.isCalendarShortcutsEnabled == true,
                isJarvelEnabled = currentFeatures.isJarvelEnabled == true,
                isWalletFinancesInProfileEnabled = currentFeatures.isWalletFinancesInProfileEnabled == true,
                isBenefitsEnabled = currentFeatures.isBenefitsEnabled == true,

                //Logging
                isAviaLoggingEnabled = currentFeatures.isAviaLoggingEnabled == true,
                isBusLoggingEnabled = currentFeatures.isBusLoggingEnabled == true,
                isTrainLoggingEnabled = currentFeatures.isTrainLoggingEnabled == true,
                isMtpLoggingEnabled = currentFeatures.isMtpLoggingEnabled == true,
                isHotelLoggingEnabled = currentFeatures.isHotelLoggingEnabled == true,

                //Bus
                isBusRefundEnabled = currentFeatures.isBusRefundEnabled == true,

                //Bonuses...
                isLoyaltyProgramEnabled = currentFeatures.isLoyaltyProgramEnabled != false,

                //Tablet
                isTabletsOrientationFixEnabled = currentFeatures.isTabletsOrientationFixEnabled == true,
                trainMaxPassengers = currentFeatures.trainMaxPassengers ?: 4,
            )
        )
    }

    /**
     * Each millisecond field becomes a Duration only when present; for example, 1500 becomes
     * Duration.ofMillis(1500), which is 1.5 seconds. A missing field is passed to create as null.
     * A missing abCampaings block, or a null result from create, gives AbCampaingsConfig.default.
     */
    private fun ConfigResponse.Response.Configs?.abConfig(): AbCampaingsConfig {
        val paramsResponseAbCampaigns = this?.abCampaings ?: return AbCampaingsConfig.default
        return AbCampaingsConfig.create(
            requestRetryCount = paramsResponseAbCampaigns.requestRetryCount,
            requestCallTimeout = paramsResponseAbCampaigns.requestCallTimeoutMs?.let { Duration.ofMillis(it) },
            requestWriteTimeout = paramsResponseAbCampaigns.requestWriteTimeoutMs?.let { Duration.ofMillis(it) },
            requestReadTimeout = paramsResponseAbCampaigns.requestReadTimeoutMs?.let { Duration.ofMillis(it) },
            requestConnectTimeout = paramsResponseAbCampaigns.requestConnectTimeoutMs?.let { Duration.ofMillis(it) },
            initializationTimeout = paramsResponseAbCampaigns.initializationTimeoutMs?.let { Duration.ofMillis(it) },
            isDebugLogsEnabled = paramsResponseAbCampaigns.isDebugLogsEnabled
        ) ?: AbCampaingsConfig.default
    }

    /**
     * Passes chunkSize and idlePeriodMs through unchanged. TelemetryConfig.DEFAULT is used when
     * the telemetry block is absent or when create returns null.
     */
    private fun ConfigResponse.Response.Configs?.telemetryConfig(): TelemetryConfig {
        val paramsResponseTelemetry = this?.telemetry ?: return TelemetryConfig.DEFAULT
        return TelemetryConfig.create(
            chunkSize = paramsResponseTelemetry.chunkSize,
            idlePeriodMs = paramsResponseTelemetry.idlePeriodMs
        ) ?: TelemetryConfig.DEFAULT
    }

    /**
     * Declared on the whole nullable response rather than on Configs, so it reads configs.userway
     * itself. The response's retryTime goes into the retryTimeMillis parameter and userwayActive
     * into isActive.
     */
    private fun ConfigResponse.Response?.toUserWayConfig(): UserWayConfig {
        val configsResponse = this?.configs?.userway ?: return UserWayConfig.default
        return UserWayConfig.create(
            batchSize = configsResponse.batchSize,
            tryLimit = configsResponse.tryLimit,
            waitTime = configsResponse.waitTime,
            retryTimeMillis = configsResponse.retryTime,
            isActive = configsResponse.userwayActive
        ) ?: UserWayConfig.default
    }

    /**
     * Same fallback pattern as the other sub-configs: no mainInlineBanner block, or a null from
     * create, yields MainInlineBannerConfig.default.
     */
    private fun ConfigResponse.Response.Configs?.mainInlineBannerConfig(): MainInlineBannerConfig {
        val mainInlineBannerConfig = this?.mainInlineBanner ?: return MainInlineBannerConfig.default
        return MainInlineBannerConfig.create(
            height = mainInlineBannerConfig.height,
            shimmerDark = mainInlineBannerConfig.shimmerDark,
            shimmerLight = mainInlineBannerConfig.shimmerLight,
            isShow = mainInlineBannerConfig.isShow
        ) ?: MainInlineBannerConfig.default
    }

    /**
     * Unlike the main config, this is saved without any required field. isShowLocalTime is copied
     * as is. Each privilege and the tab labels are passed through their mapper only when present;
     * otherwise they stay null.
     */
    private fun FeedConfigResponse.saveToStorage() {
        configStorage.saveFeedConfig(
            FeedConfig(
                isShowLocalTimeRequired = isShowLocalTime,
                cashbackForHotelAndTransportPrivilege = summaryHotelCashback?.let(privilegeMapper::map),
                cashbackForHotelAndAviaComboPrivilege = aviaHotelsCombo?.let(privilegeMapper::map),
                tabsLabels = tabsLabels?.let(tabsLabelsMapper::map),
                hotelsSelectionConfig = hotelsSelectionConfig()
            )
        )
    }

    /**
     * Returns null when the response has no hotelsSelectionConfig. Each nested let shadows `it`.
     */
    private fun FeedConfigResponse.hotelsSelectionConfig(): HotelsSelectionConfig? {
        return hotelsSelectionConfig?.let {
            HotelsSelectionConfig(
                avia = it.aviaConfig?.let {
                    HotelsSelectionConfig.AviaConfig(
                        index = it.index,
                        routes = it.routes.map {
                            // Here `it` is a single route entry from the response.
                            HotelsSelectionConfig.TransportRoute(
                                departureId = it.departureId,
                                arrivalId = it.arrivalId
                            )
                        }
                    )
                }
            )
        }
    }
}
