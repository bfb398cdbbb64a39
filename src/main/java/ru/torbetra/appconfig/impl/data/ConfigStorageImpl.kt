/*
 * Keeps the app's remote configuration in SharedPreferences and rebuilds it as one AppConfig,
 * caching the result in memory. get() reads every key with a fallback default, parses the
 * JSON-encoded feed objects with Gson, and keeps the assembled object until a save call drops it.
 * saveMainConfig() and saveFeedConfig() each write only their own subset of keys, clear the cache
 * first, and finish with apply(), so the next get() rebuilds from the updated preferences. Nested
 * objects such as telemetry, A/B campaign, user-way and inline banner settings are flattened into
 * one key per field, while feed privileges, tab labels and hotel selection settings are stored as
 * whole JSON strings. All three public methods are @Synchronized on the same instance, so a
 * rebuild never interleaves with a write.
 */
package ru.torbetra.appconfig.impl.data

import android.content.SharedPreferences
import com.google.gson.Gson
import java.time.Duration
import javax.inject.Inject
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.appconfig.api.domain.model.AbCampaingsConfig
import ru.torbetra.appconfig.api.domain.model.AppConfig
import ru.torbetra.appconfig.api.domain.model.TelemetryConfig
import ru.torbetra.appconfig.api.domain.model.UserWayConfig
import ru.torbetra.appconfig.api.domain.model.feed.FeedConfig
import ru.torbetra.appconfig.api.domain.model.feed.FeedConfigPrivilege
import ru.torbetra.appconfig.api.domain.model.feed.FeedConfigTabsLabels
import ru.torbetra.appconfig.api.domain.model.feed.HotelsSelectionConfig
import ru.torbetra.appconfig.api.domain.model.main.MainConfig
import ru.torbetra.appconfig.api.domain.model.main.MainInlineBannerConfig

/**
 * Implements ConfigStorage on top of an injected SharedPreferences and Gson instance; every key it
 * touches is declared in the companion object, and a value can only round-trip if get() and a save
 * method use the same constant.
 */
internal class ConfigStorageImpl @Inject constructor(
    private val prefs: SharedPreferences,
    private val gson: Gson,
) : ConfigStorage {

    @Volatile
    private var inMemoryConfig: AppConfig? = null

    /**
     * Returns the cached config if one exists; otherwise builds a fresh one from the preferences,
     * caches it and returns it, so repeated calls return the same instance until a save clears the
     * cache.
     */
    @Synchronized
    override fun get(): AppConfig {
        // Fast path: after the first successful build, no preference reads or JSON parsing happen
        // again until a save resets the field to null.
        inMemoryConfig?.let { return it }

        // Each field falls back to a default when its key was never written: most flags default to
        // false, a few to true (hotel search v3, actual offers, benefits, local time, loyalty),
        // messageCenterLimit to 50, the carousel count to 12 and trainMaxPassengers to 4, so a
        // fresh install gets exactly these values.
        val fromSPs = AppConfig(
            telemetry = getTelemetryConfig(),
            abCampaings = getAbCampaingsConfig(),
            userWayConfig = getUserWayConfig(prefs),
            mainInlineBanner = getMainInlineBannerConfig(),
            isNewPaymentAviaEnabled = prefs.getBoolean(IS_NEW_PAYMENT_AVIA_ENABLED, false),
            isNewPaymentBusEnabled = prefs.getBoolean(IS_NEW_PAYMENT_BUS_ENABLED, false),
            isTrainPassengersContactsEnabled = prefs.getBoolean(IS_TRAIN_PASSENGERS_CONTACTS_ENABLED, false),
            isAbAllowed = prefs.getBoolean(IS_AB_ALLOWED, false),
            isGooglePayAvailable = prefs.getBoolean(IS_GOOGLE_PAY_AVAILABLE, false),
            isSharePromocodeEnabled = prefs.getBoolean(IS_SHARE_PROMOCODE_ENABLED, false),
            messageCenterLimit = prefs.getInt(MESSAGE_CENTER_LIMIT, 50),
            infoServiceAirportsJson = prefs.getString(INFO_SERVICE_AIRPORTS_JSON, "").orEmpty(),
            isSpecialServiceEnabled = prefs.getBoolean(IS_SPECIAL_SERVICE_ENABLED, false),
            isAviaWebOrderDetailsEnabled = prefs.getBoolean(IS_AVIA_WEB_ORDER_DETAILS_ENABLED, false),
            isFavouritesEnabled = prefs.getBoolean(IS_FAVOURITES_ENABLED, false),
            isHotelsPromoEnabled = prefs.getBoolean(IS_HOTELS_PROMO_ENABLED, false),
            isHotelTextReviewsEnabled = prefs.getBoolean(IS_HOTELS_TEXT_REVIEWS_ENABLED, false),
            isHotelVideoReviewsEnabled = prefs.getBoolean(IS_HOTELS_VIDEO_REVIEWS_ENABLED, false),
            isHotelReviewTagsEnabled = prefs.getBoolean(IS_HOTEL_REVIEW_TAGS_ENABLED, false),
            isHotelReviewTopicsEnabled = prefs.getBoolean(IS_HOTEL_REVIEW_TOPICS_ENABLED, false),
            isMobilePerformanceFeaturesEnabled = prefs.getBoolean(IS_MOBILE_PERFORMANCE_FEATURES_ENABLED, false),
            isNetworkCheckOnPushTokenUpdateEnabled = prefs.getBoolean(IS_NETWORK_CHECK_ON_PUSH_TOKEN_UPDATE_ENABLED, false),
            isSearchHotelsV3Enabled = prefs.getBoolean(IS_SEARCH_HOTELS_V3_ENABLED, true),
            isHotelsActualOffersEnabled = prefs.getBoolean(IS_HOTELS_ACTUAL_OFFERS_ENABLED, true),
            hotelCarouselRecommendedOffersCount = prefs.getInt(HOTEL_CAROUSEL_RECOMMENDED_OFFERS_COUNT, 12),
            hotelOnboardingStoriesDeeplink = prefs.getString(HOTEL_ONBOARDING_STORIES_DEEPLINK, ""),
            hotelsSelectionConfig = prefs.getString(HOTELS_SELECTION_CONFIG, null)?.let {
                // Present only when saveFeedConfig stored this object earlier; an absent key gives
                // null, and a malformed JSON string makes Gson throw, which leaves get() with the
                // cache still null.
                gson.fromJson(it, HotelsSelectionConfig::class.java)
            },
            isCalendarShortcutsEnabled = prefs.getBoolean(IS_CALENDAR_SHORTCUTS_ENABLED, false),
            isJarvelEnabled = prefs.getBoolean(IS_JARVEL_ENABLED, false),
            isWalletFinancesInProfileEnabled = prefs.getBoolean(IS_WALLET_FINANCES_IN_PROFILE_ENABLED, false),
            isBenefitsEnabled = prefs.getBoolean(IS_BENEFITS_ENABLED, true),
            isAviaLoggingEnabled = prefs.getBoolean(IS_AVIA_LOGGING_ENABLED, false),
            isBusLoggingEnabled = prefs.getBoolean(IS_BUS_LOGGING_ENABLED, false),
            isTrainLoggingEnabled = prefs.getBoolean(IS_TRAIN_LOGGING_ENABLED, false),
            isMtpLoggingEnabled = prefs.getBoolean(IS_MTP_LOGGING_ENABLED, false),
            isHotelLoggingEnabled = prefs.getBoolean(IS_HOTEL_LOGGING_ENABLED, false),
            isShowLocalTimeRequired = prefs.getBoolean(IS_LOCAL_TIME_REQUIRED, true),
            isDBFixEnabled = prefs.getBoolean(IS_DB_FIX_ENABLED, false),
            isBusRefundEnabled = prefs.getBoolean(IS_BUS_REFUND_ENABLED, false),
            cashbackForHotelAndTransportPrivilege = prefs.getString(CASHBACK_HOTEL_TRANSPORT_PRIVILEGE, null)?.let {
                // Reads the JSON written under CASHBACK_HOTEL_TRANSPORT_PRIVILEGE by
                // saveFeedConfig; null when nothing was stored.
                gson.fromJson(it, FeedConfigPrivilege::class.java)
            },
            cashbackForHotelAndTransportComboPrivilege = prefs.getString(CASHBACK_AVIA_HOTEL_COMBO_PRIVILEGE, null)?.let {
                // The combo privilege is read from CASHBACK_AVIA_HOTEL_COMBO_PRIVILEGE, the key
                // that saveFeedConfig fills from cashbackForHotelAndAviaComboPrivilege, so the two
                // differently named properties share one stored value.
                gson.fromJson(it, FeedConfigPrivilege::class.java)
            },
            searchTabsLabels = prefs.getString(SEARCH_TABS_LABELS, null)?.let {
                gson.fromJson(it, FeedConfigTabsLabels::class.java)
            },
            isLoyaltyProgramEnabled = prefs.getBoolean(IS_LOYALTY_PROGRAM_ENABLED, true),
            isTabletsOrientationFixEnabled = prefs.getBoolean(IS_TABLETS_ORIENTATION_FIX_ENABLED, false),
            trainMaxPassengers = prefs.getInt(TRAIN_MAX_PASSENGERS, 4),
        )
        // The cache is set only after the whole object has been built, so an exception during
        // parsing leaves no partly built config behind.
        inMemoryConfig = fromSPs
        return fromSPs
    }

    /**
     * Writes every main-config field into the preferences in one editor transaction; feed-only
     * keys such as the privileges and IS_LOCAL_TIME_REQUIRED are left untouched.
     */
    @Synchronized
    override fun saveMainConfig(config: MainConfig) {
        // Clears the cache before writing, so the next get() cannot return a config built from the
        // old values.
        inMemoryConfig = null
        prefs.edit().apply {
            // Adds the five user-way keys to this same editor through the extension below, so they
            // are published together with the rest.
            putUserWayConfig(config.userWayConfig)
            putInt(TELEMETRY_CHUNK_SIZE, config.telemetry.chunkSize)
            // Durations are stored as whole milliseconds, and getTelemetryConfig reads them back
            // as a raw long; for example, a 30-second idle period is stored as 30000.
            putLong(TELEMETRY_IDLE_PERIOD_MS, config.telemetry.idlePeriod.toMillis())
            putBoolean(IS_NEW_PAYMENT_AVIA_ENABLED, config.isNewPaymentAviaEnabled)
            putBoolean(IS_NEW_PAYMENT_BUS_ENABLED, config.isNewPaymentBusEnabled)
            putBoolean(IS_TRAIN_PASSENGERS_CONTACTS_ENABLED, config.isTrainPassengersContactsEnabled)
            putBoolean(IS_AB_ALLOWED, config.isAbAllowed)
            putBoolean(IS_GOOGLE_PAY_AVAILABLE, config.isGooglePayAvailable)
            putBoolean(IS_SHARE_PROMOCODE_ENABLED, config.isSharePromocodeEnabled)
            putInt(MESSAGE_CENTER_LIMIT, config.messageCenterLimit)
            putString(INFO_SERVICE_AIRPORTS_JSON, config.infoServiceAirportsJson)
            putBoolean(IS_SPECIAL_SERVICE_ENABLED, config.isSpecialServiceEnabled)
            putBoolean(IS_AVIA_WEB_ORDER_DETAILS_ENABLED, config.isAviaWebOrderDetailsEnabled)
            putBoolean(IS_HOTELS_PROMO_ENABLED, config.isHotelsPromoEnabled)
            putBoolean(IS_CALENDAR_SHORTCUTS_ENABLED, config.isCalendarShortcutsEnabled)
            putBoolean(IS_HOTELS_TEXT_REVIEWS_ENABLED, config.isHotelTextReviewsEnabled)
            putBoolean(IS_HOTELS_VIDEO_REVIEWS_ENABLED, config.isHotelVideoReviewsEnabled)
            putBoolean(IS_HOTEL_REVIEW_TAGS_ENABLED, config.isHotelReviewTagsEnabled)
            putBoolean(IS_HOTEL_REVIEW_TOPICS_ENABLED, config.isHotelReviewTopicsEnabled)
            putBoolean(IS_MOBILE_PERFORMANCE_FEATURES_ENABLED, config.isMobilePerformanceFeaturesEnabled)
            putBoolean(IS_NETWORK_CHECK_ON_PUSH_TOKEN_UPDATE_ENABLED, config.isNetworkCheckOnPushTokenUpdateEnabled)
            putBoolean(IS_SEARCH_HOTELS_V3_ENABLED, config.isSearchHotelsV3Enabled)
            putBoolean(IS_HOTELS_ACTUAL_OFFERS_ENABLED, config.isHotelsActualOffersEnabled)
            putInt(HOTEL_CAROUSEL_RECOMMENDED_OFFERS_COUNT, config.hotelCarouselRecommendedOffersCount)
            putString(HOTEL_ONBOARDING_STORIES_DEEPLINK, config.hotelOnboardingStoriesDeeplink)
            putBoolean(IS_FAVOURITES_ENABLED, config.isFavouritesEnabled)
            putBoolean(IS_JARVEL_ENABLED, config.isJarvelEnabled)
            putBoolean(IS_WALLET_FINANCES_IN_PROFILE_ENABLED, config.isWalletFinancesInProfileEnabled)
            putBoolean(IS_BENEFITS_ENABLED, config.isBenefitsEnabled)
            // The banner is flattened into four separate keys, which getMainInlineBannerConfig
            // reassembles using MainInlineBannerConfig.default for any key that is missing.
            putInt(MAIN_INLINE_BANNER_HEIGHT, config.mainInlineBanner.height)
            putString(MAIN_INLINE_BANNER_SHIMMER_DARK, config.mainInlineBanner.shimmerDark)
            putString(MAIN_INLINE_BANNER_SHIMMER_LIGHT, config.mainInlineBanner.shimmerLight)
            putBoolean(IS_MAIN_INLINE_BANNER_ENABLED, config.mainInlineBanner.isShow)
            putBoolean(IS_DB_FIX_ENABLED, config.isDBFixEnabled)
            // The A/B timeouts are stored in milliseconds and read back through durationOrNull,
            // which treats zero or negative values as absent; a saved Duration.ZERO therefore
            // comes back as null.
            putLong(AB_INITIALIZATION_TIMEOUT_MS, config.abCampaings.initializationTimeout.toMillis())
            putBoolean(AB_IS_DEBUG_LOGS_ENABLED, config.abCampaings.isDebugLogsEnabled)
            putLong(AB_REQUEST_CALL_TIMEOUT_MS, config.abCampaings.requestCallTimeout.toMillis())
            putLong(AB_REQUEST_CONNECT_TIMEOUT_MS, config.abCampaings.requestConnectTimeout.toMillis())
            putLong(AB_REQUEST_READ_TIMEOUT_MS, config.abCampaings.requestReadTimeout.toMillis())
            putLong(AB_REQUEST_WRITE_TIMEOUT_MS, config.abCampaings.requestWriteTimeout.toMillis())
            // The retry count is read back against a -1 default, so a stored 0 survives as 0,
            // while a negative value or a missing key yields null.
            putInt(AB_REQUEST_RETRY_COUNT, config.abCampaings.requestRetryCount)
            putBoolean(IS_AVIA_LOGGING_ENABLED, config.isAviaLoggingEnabled)
            putBoolean(IS_BUS_LOGGING_ENABLED, config.isBusLoggingEnabled)
            putBoolean(IS_TRAIN_LOGGING_ENABLED, config.isTrainLoggingEnabled)
            putBoolean(IS_HOTEL_LOGGING_ENABLED, config.isHotelLoggingEnabled)
            putBoolean(IS_MTP_LOGGING_ENABLED, config.isMtpLoggingEnabled)
            putBoolean(IS_BUS_REFUND_ENABLED, config.isBusRefundEnabled)
            putBoolean(IS_LOYALTY_PROGRAM_ENABLED, config.isLoyaltyProgramEnabled)
            putBoolean(IS_TABLETS_ORIENTATION_FIX_ENABLED, config.isTabletsOrientationFixEnabled)
            putInt(TRAIN_MAX_PASSENGERS, config.trainMaxPassengers)
            // apply() updates the in-memory SharedPreferences at once and writes to disk
            // asynchronously, so a get() right after this call already sees the new values.
            apply()
        }
    }

    /**
     * Stores the feed part of the config: the local-time flag is always written, while each
     * nullable object is serialised to JSON only when present.
     */
    @Synchronized
    override fun saveFeedConfig(config: FeedConfig) {
        // Same reason as in saveMainConfig: the next get() must rebuild so it picks up the feed
        // values written here.
        inMemoryConfig = null
        prefs.edit().apply{
            putBoolean(IS_LOCAL_TIME_REQUIRED, config.isShowLocalTimeRequired)
            // A null privilege skips the write instead of removing the key, so an earlier stored
            // JSON value stays and get() keeps returning it.
            config.cashbackForHotelAndTransportPrivilege?.let {
                putString(CASHBACK_HOTEL_TRANSPORT_PRIVILEGE, gson.toJson(it)) }
            config.cashbackForHotelAndAviaComboPrivilege?.let {
                putString(CASHBACK_AVIA_HOTEL_COMBO_PRIVILEGE, gson.toJson(it)) }
            config.tabsLabels?.let{
                putString(SEARCH_TABS_LABELS, gson.toJson(it))
            }
            // Like the privileges and tab labels, a null hotelsSelectionConfig keeps whatever JSON
            // was saved before under HOTELS_SELECTION_CONFIG.
            config.hotelsSelectionConfig?.let { putString(HOTELS_SELECTION_CONFIG, gson.toJson(it)) }
            // A single apply() publishes the flag and any present JSON objects together.
            apply()
        }
    }

    /**
     * Rebuilds the A/B campaign config from flat keys, turning missing or out-of-range numbers
     * into nulls for AbCampaingsConfig.create; the debug flag falls back to the value in
     * AbCampaingsConfig.default.
     */
    private fun getAbCampaingsConfig() =
        with(prefs) {
            AbCampaingsConfig.create(
                requestRetryCount = getInt(AB_REQUEST_RETRY_COUNT, -1).let { count ->
                    if (count >= 0) {
                        // Zero is a valid stored count here, unlike the timeouts, where zero is
                        // treated as missing.
                        count
                    } else {
                        // Reached for the -1 default of a missing key, and also for any negative
                        // value that was stored.
                        null
                    }
                },
                requestCallTimeout = durationOrNull(AB_REQUEST_CALL_TIMEOUT_MS),
                requestWriteTimeout = durationOrNull(AB_REQUEST_WRITE_TIMEOUT_MS),
                requestReadTimeout = durationOrNull(AB_REQUEST_READ_TIMEOUT_MS),
                requestConnectTimeout = durationOrNull(AB_REQUEST_CONNECT_TIMEOUT_MS),
                initializationTimeout = durationOrNull(AB_INITIALIZATION_TIMEOUT_MS),
                isDebugLogsEnabled = getBoolean(AB_IS_DEBUG_LOGS_ENABLED, AbCampaingsConfig.default.isDebugLogsEnabled),
            )
        }

    /**
     * Reads a millisecond value and wraps it as a Duration only when it is positive. A missing key
     * returns the -1 default and gives null, a stored 0 also gives null, and a stored 1500 gives
     * Duration.ofMillis(1500).
     */
    private fun SharedPreferences.durationOrNull(key: String) =
        getLong(key, -1L)
            .let { timeoutMs ->
                if (timeoutMs > 0L) {
                    Duration.ofMillis(timeoutMs)
                } else {
                    null
                }
            }

    /**
     * Reassembles the inline banner settings; every key falls back to the matching field of
     * MainInlineBannerConfig.default, so a fresh install gets exactly the default banner.
     */
    private fun getMainInlineBannerConfig() =
        with(prefs) {
            MainInlineBannerConfig.create(
                height = getInt(MAIN_INLINE_BANNER_HEIGHT, MainInlineBannerConfig.default.height),
                shimmerDark = getString(MAIN_INLINE_BANNER_SHIMMER_DARK, MainInlineBannerConfig.default.shimmerDark),
                shimmerLight = getString(MAIN_INLINE_BANNER_SHIMMER_LIGHT, MainInlineBannerConfig.default.shimmerLight),
                isShow = getBoolean(IS_MAIN_INLINE_BANNER_ENABLED, MainInlineBannerConfig.default.isShow),
            )
        }

    /**
     * Passes -1 as the chunk size and idle period when the keys are absent, unchanged, to
     * TelemetryConfig.create, which receives raw milliseconds, not a Duration.
     */
    private fun getTelemetryConfig() =
        TelemetryConfig.create(
            chunkSize = prefs.getInt(TELEMETRY_CHUNK_SIZE, -1),
            idlePeriodMs = prefs.getLong(TELEMETRY_IDLE_PERIOD_MS, -1L),
        )

    /**
     * Takes the preferences as a parameter, and get() passes the class's own field; each missing
     * key falls back to the matching field of UserWayConfig.default.
     */
    private fun getUserWayConfig(prefs: SharedPreferences) =
        UserWayConfig.create(
            batchSize = prefs.getInt(USER_WAY_BATCH_SIZE, UserWayConfig.default.batchSize),
            waitTime = prefs.getLong(USER_WAY_WAIT_TIME, UserWayConfig.default.waitTime),
            tryLimit = prefs.getInt(USER_WAY_TRY_LIMIT, UserWayConfig.default.tryLimit),
            isActive = prefs.getBoolean(USER_WAY_IS_ACTIVE, UserWayConfig.default.isActive),
            retryTimeMillis = prefs.getLong(USER_WAY_RETRY_TIME_MILLIS,UserWayConfig.default.retryTimeMillis),
        )

    /**
     * Editor extension used inside saveMainConfig's editor block; it returns the same editor
     * through apply, so its puts land in the caller's transaction and are only published by the
     * caller's apply().
     */
    private fun SharedPreferences.Editor.putUserWayConfig(
        userWayConfig: UserWayConfig,
    ) =
        apply {
            // These keys and value types must match getUserWayConfig exactly: ints for batch size
            // and try limit, longs for wait time and retry time.
            putInt(USER_WAY_BATCH_SIZE, userWayConfig.batchSize)
            putLong(USER_WAY_WAIT_TIME, userWayConfig.waitTime)
            putInt(USER_WAY_TRY_LIMIT, userWayConfig.tryLimit)
            putBoolean(USER_WAY_IS_ACTIVE, userWayConfig.isActive)
            putLong(USER_WAY_RETRY_TIME_MILLIS, userWayConfig.retryTimeMillis)
        }

    /**
     * Preference keys; each constant is both the write key in a save method and the read key in
     * get(), so renaming one orphans the stored value.
     */
    companion object {
        /**
         * The only constant here that is not private, so code outside this class can reach it;
         * this class itself never reads or writes it as a key.
         */
        const val CONFIG_PREFS = "CONFIG_PREFS"

        // TelemetryConfig
        private const val TELEMETRY_CHUNK_SIZE = "TELEMETRY_CHUNK_SIZE"
        /**
         * Read as a raw long by getTelemetryConfig, with -1 when absent.
         */
        private const val TELEMETRY_IDLE_PERIOD_MS = "TELEMETRY_IDLE_PERIOD_MS"

        // AbCampaingsConfig
        private const val AB_REQUEST_CALL_TIMEOUT_MS = "AB_REQUEST_CALL_TIMEOUT_MS"
        /**
         * All A/B timeout keys hold milliseconds; durationOrNull treats values of zero or below as
         * unset.
         */
        private const val AB_REQUEST_READ_TIMEOUT_MS = "AB_REQUEST_READ_TIMEOUT_MS"
        private const val AB_REQUEST_WRITE_TIMEOUT_MS = "AB_REQUEST_WRITE_TIMEOUT_MS"
        private const val AB_REQUEST_CONNECT_TIMEOUT_MS = "AB_REQUEST_CONNECT_TIMEOUT_MS"
        /**
         * Stored as an int; -1 is the read-side marker for a missing value.
         */
        private const val AB_REQUEST_RETRY_COUNT = "AB_REQUEST_RETRY_COUNT"
        private const val AB_INITIALIZATION_TIMEOUT_MS = "AB_INITIALIZATION_TIMEOUT_MS"
        private const val AB_IS_DEBUG_LOGS_ENABLED = "AB_IS_DEBUG_LOGS_ENABLED"

        // UserWayConfig
        private const val USER_WAY_BATCH_SIZE = "USER_WAY_BATCH_SIZE"
        /**
         * Stored as a long, unlike the batch size and try limit, which are ints; reading one with
         * the other type's getter throws ClassCastException.
         */
        private const val USER_WAY_WAIT_TIME = "USER_WAY_WAIT_TIME"
        private const val USER_WAY_TRY_LIMIT = "USER_WAY_TRY_LIMIT"
        private const val USER_WAY_IS_ACTIVE = "USER_WAY_IS_ACTIVE"
        private const val USER_WAY_RETRY_TIME_MILLIS = "USER_WAY_RETRY_TIME_MILLIS"

        // general flags
        private const val IS_NEW_PAYMENT_AVIA_ENABLED = "IS_NEW_PAYMENT_AVIA_ENABLED"
        private const val IS_NEW_PAYMENT_BUS_ENABLED = "IS_NEW_PAYMENT_BUS_ENABLED"
        private const val IS_TRAIN_PASSENGERS_CONTACTS_ENABLED = "IS_TRAIN_PASSENGERS_CONTACTS_ENABLED"
        private const val IS_AB_ALLOWED = "IS_AB_ALLOWED"
        private const val IS_GOOGLE_PAY_AVAILABLE = "IS_GOOGLE_PAY_AVAILABLE"
        private const val IS_SHARE_PROMOCODE_ENABLED = "IS_SHARE_PROMOCODE_ENABLED"
        /**
         * Int key; get() falls back to 50.
         */
        private const val MESSAGE_CENTER_LIMIT = "MESSAGE_CENTER_LIMIT"
        /**
         * Stored as a plain string and read with an empty-string fallback, then orEmpty(), so
         * get() never yields null for it.
         */
        private const val INFO_SERVICE_AIRPORTS_JSON = "INFO_SERVICE_AIRPORTS_JSON"
        private const val IS_SPECIAL_SERVICE_ENABLED = "IS_SPECIAL_SERVICE_ENABLED"
        private const val IS_AVIA_WEB_ORDER_DETAILS_ENABLED = "IS_AVIA_WEB_ORDER_DETAILS_ENABLED"
        private const val IS_FAVOURITES_ENABLED = "IS_FAVOURITES_ENABLED"
        private const val IS_HOTELS_PROMO_ENABLED = "IS_HOTELS_PROMO_ENABLED"
        private const val IS_CALENDAR_SHORTCUTS_ENABLED = "IS_CALENDAR_SHORTCUTS_ENABLED"
        private const val IS_HOTELS_TEXT_REVIEWS_ENABLED = "IS_HOTELS_TEXT_REVIEWS_ENABLED"
        private const val IS_HOTELS_VIDEO_REVIEWS_ENABLED = "IS_HOTELS_VIDEO_REVIEWS_ENABLED"
        private const val IS_HOTEL_REVIEW_TAGS_ENABLED = "IS_HOTEL_REVIEW_TAGS_ENABLED"
        private const val IS_HOTEL_REVIEW_TOPICS_ENABLED = "IS_HOTEL_REVIEW_TOPICS_ENABLED"
        private const val IS_MOBILE_PERFORMANCE_FEATURES_ENABLED = "IS_MOBILE_PERFORMANCE_FEATURES_ENABLED"
        private const val IS_NETWORK_CHECK_ON_PUSH_TOKEN_UPDATE_ENABLED = "IS_NETWORK_CHECK_ON_PUSH_TOKEN_UPDATE_ENABLED"
        /**
         * One of the few flags read with a true default, so the feature stays on until a save
         * writes false.
         */
        private const val IS_SEARCH_HOTELS_V3_ENABLED = "IS_SEARCH_HOTELS_V3_ENABLED"
        private const val IS_HOTELS_ACTUAL_OFFERS_ENABLED = "IS_HOTELS_ACTUAL_OFFERS_ENABLED"
        private const val HOTEL_CAROUSEL_RECOMMENDED_OFFERS_COUNT = "HOTEL_CAROUSEL_RECOMMENDED_OFFERS_COUNT"
        private const val HOTEL_ONBOARDING_STORIES_DEEPLINK = "HOTEL_ONBOARDING_STORIES_DEEPLINK"
        /**
         * Holds a Gson-serialised HotelsSelectionConfig, written only when saveFeedConfig receives
         * a non-null value.
         */
        private const val HOTELS_SELECTION_CONFIG = "HOTELS_SELECTION_CONFIG"
        private const val IS_JARVEL_ENABLED = "IS_JARVEL_ENABLED"
        private const val IS_WALLET_FINANCES_IN_PROFILE_ENABLED = "IS_WALLET_FINANCES_IN_PROFILE_ENABLED"
        private const val IS_BENEFITS_ENABLED = "IS_BENEFITS_ENABLED"
        private const val IS_AVIA_LOGGING_ENABLED = "IS_AVIA_LOGGING_ENABLED"
        private const val IS_BUS_LOGGING_ENABLED = "IS_BUS_LOGGING_ENABLED"
        private const val IS_TRAIN_LOGGING_ENABLED = "IS_TRAIN_LOGGING_ENABLED"
        private const val IS_MTP_LOGGING_ENABLED = "IS_MTP_LOGGING_ENABLED"
        private const val IS_HOTEL_LOGGING_ENABLED = "IS_HOTEL_LOGGING_ENABLED"
        /**
         * Written only by saveFeedConfig; read with a true default.
         */
        private const val IS_LOCAL_TIME_REQUIRED = "IS_LOCAL_TIME_REQUIRED"
        private const val IS_DB_FIX_ENABLED = "IS_DB_FIX_ENABLED"
        private const val IS_BUS_REFUND_ENABLED = "IS_BUS_REFUND_ENABLED"
        /**
         * Holds Gson JSON of a FeedConfigPrivilege, written by saveFeedConfig and parsed back in
         * get().
         */
        private const val CASHBACK_HOTEL_TRANSPORT_PRIVILEGE = "CASHBACK_HOTEL_TRANSPORT_PRIVILEGE"
        /**
         * Shared by saveFeedConfig's cashbackForHotelAndAviaComboPrivilege and get()'s
         * cashbackForHotelAndTransportComboPrivilege.
         */
        private const val CASHBACK_AVIA_HOTEL_COMBO_PRIVILEGE = "CASHBACK_AVIA_HOTEL_COMBO_PRIVILEGE"
        /**
         * Holds Gson JSON of FeedConfigTabsLabels; an absent key gives null searchTabsLabels.
         */
        private const val SEARCH_TABS_LABELS = "SEARCH_TABS_LABELS"
        private const val IS_TABLETS_ORIENTATION_FIX_ENABLED = "IS_TABLETS_ORIENTATION_FIX_ENABLED"
        /**
         * Int key; get() falls back to 4 passengers.
         */
        private const val TRAIN_MAX_PASSENGERS = "TRAIN_MAX_PASSENGERS"

        // MainInlineBannerConfig
        private const val IS_MAIN_INLINE_BANNER_ENABLED = "IS_MAIN_INLINE_BANNER_ENABLED"
        /**
         * Int key; the fallback comes from MainInlineBannerConfig.default.height.
         */
        private const val MAIN_INLINE_BANNER_HEIGHT = "MAIN_INLINE_BANNER_HEIGHT"
        private const val MAIN_INLINE_BANNER_SHIMMER_DARK = "MAIN_INLINE_BANNER_SHIMMER_DARK"
        private const val MAIN_INLINE_BANNER_SHIMMER_LIGHT = "MAIN_INLINE_BANNER_SHIMMER_LIGHT"

        /**
         * Written by saveMainConfig; get() reads it with a true default.
         */
        private const val IS_LOYALTY_PROGRAM_ENABLED = "IS_LOYALTY_PROGRAM_ENABLED"
    }
}
