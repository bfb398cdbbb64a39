/*
 * Reports each stage and failure of saving an A/B campaign variant through several channels: a
 * telemetry log, a counter metric labeled with the saving state, a local log line and, for some
 * failures, analytics events. Telemetry logs are sent only when the remote config enables A/B
 * debug logs. Each telemetry log gets the module prefix on its message and the campaign id and
 * current user uuid in its data. Metrics, analytics events and local log lines are sent whether or
 * not that flag is set. The tracking methods share only the lazily read debug flag, so they need
 * no particular call order.
 */
package ru.torbetra.ab.impl.analytics

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.ab.impl.domain.log
import ru.torbetra.ab.impl.domain.model.AbCampaign
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.foundation.telemetry.Log
import ru.torbetra.foundation.telemetry.LogLevel
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType
import ru.torbetra.foundation.telemetry.Telemetry
import ru.torbetra.identifiers.api.user.UserUuidCache

/**
 * This is short wrapper around Telemetry API.
 */
@Singleton
internal class AbTelemetry @Inject constructor(
    private val userUuidCache: UserUuidCache,
    private val configStorage: ConfigStorage,
) {

    /**
     * Message names get MODULE_PREFIX only when sendTelemetryLog sends them, while the metric name
     * already includes it. The variant keys are joined with a 1-based index in toLogDataMap.
     */
    private companion object {
        const val MODULE_PREFIX = "abtesting_"

        const val CAMPAIGN_SAVE_ENQUEUE = "campaign_save_enqueue"
        const val INVALID_CAMPAIGN = "campaign_invalid"
        const val NOT_READY_CAMPAIGN = "campaign_not_ready"
        const val CAMPAIGN_NOT_FOUND_LOCAL = "campaign_not_found_local"
        const val CLIENT_VARIANT_NOT_FOUND = "campaign_client_variant_not_found"
        const val EMPTY_VERSIONED_ID = "empty_versioned_id"
        const val NOT_REQUIRED_VARIANT_SAVING = "campaign_saving_not_required"

        const val SEND_VARIANT_SAVING_API_REQUEST = "send_variant_saving_api_request"
        const val SEND_VARIANT_SAVING_API_REQUEST_FAILED = "send_variant_saving_api_request_failed"
        const val SEND_VARIANT_SAVING_API_REQUEST_FAILED_RETRY = "send_variant_saving_api_request_failed_retry"
        const val SEND_VARIANT_SAVING_API_REQUEST_SUCCESS = "send_variant_saving_api_request_success"
        const val SEND_VARIANT_SAVING_WORKER_STARTED = "send_variant_saving_worker_started"

        /**
         * Resolves to "abtesting_variant_saving_process". Every saving state shares this one
         * metric name and differs only by its "state" label.
         */
        const val VARIANT_SAVING_PROCESS_METRIC = "${MODULE_PREFIX}variant_saving_process"

        const val KEY_CAMPAIGN_ID = "campaign_id"
        const val KEY_VARIANT_ID = "variant_id"
        const val KEY_USER_UUID = "user_uuid"
        const val KEY_STACKTRACE = "stacktrace"
        const val KEY_IS_APPLIED = "is_applied"
        const val KEY_IS_FORCED = "is_forced"
        const val KEY_IS_VALID = "is_valid"
        /**
         * Joined as prefix + index + suffix, so the second variant gives "variant_2_id",
         * "variant_2_assigned" and "variant_2_versioned_id".
         */
        const val KEY_VARIANT_PREFIX = "variant_"
        const val KEY_VARIANT_ID_SUFFIX = "_id"
        const val KEY_VARIANT_ASSIGNED_SUFFIX = "_assigned"
        const val KEY_VARIANT_VERSIONED_ID_SUFFIX = "_versioned_id"
    }

    /**
     * Read from the config storage on first use and then kept for the life of this instance, so
     * later config changes do not switch debug logs on or off.
     */
    private val isDebugLogsEnabled by lazy {
        configStorage.get().abCampaings.isDebugLogsEnabled
    }

    /**
     * Flags are sent as integers: true becomes 1 and false becomes 0.
     */
    private fun Boolean.asLogInt() = Log.DataValue.Int(if (this) 1 else 0)

    private fun String.asLogString() = Log.DataValue.String(this)

    /**
     * Because this is inline, the lambda runs only when debug logs are enabled. The maps and stack
     * trace strings it builds are never computed when they are off.
     */
    private inline fun sendIfDebug(func: () -> Unit) {
        if (isDebugLogsEnabled) {
            func()
        }
    }

    private fun sendTelemetryLog(
        message: String,
        campaignId: String,
        data: Map<String, Log.DataValue> = emptyMap(),
        level: LogLevel
    ) {
        // The caller's data goes in first, so the campaign id and user uuid overwrite any caller
        // entries that use the same keys.
        val transformedData = buildMap<String, Log.DataValue> {
            putAll(data)
            put(KEY_CAMPAIGN_ID, campaignId.asLogString())
            put(KEY_USER_UUID, userUuidCache.userUuid.getOrEmpty().asLogString())
        }
        // The message gets the module prefix, so CAMPAIGN_NOT_FOUND_LOCAL is sent as
        // "abtesting_campaign_not_found_local".
        Telemetry.sendLog(Log(level, "$MODULE_PREFIX$message", transformedData))
    }

    private fun sendVariantSavingMetric(
        state: VariantSavingTelemetryState,
    ) {
        // Each call adds one to the counter. Saving stages are told apart only by the label; for
        // example, API_REQUEST_RETRY is sent with state "api_request_failed_retry".
        Telemetry.sendMetric(
            Metric(
                name = VARIANT_SAVING_PROCESS_METRIC,
                value = 1.0,
                type = MetricType.COUNTER,
                labels = mapOf(
                    "state" to state.value
                )
            )
        )
    }

    /**
     * Flattens the campaign flags and all its variants into one map. A null versionedId is logged
     * as an empty string, so every variant always has all three keys.
     */
    private fun AbCampaign.toLogDataMap(): Map<String, Log.DataValue> = buildMap {
        put(KEY_IS_APPLIED, isApplied.asLogInt())
        put(KEY_IS_FORCED, isForced.asLogInt())
        put(KEY_IS_VALID, isValid.asLogInt())
        // The index is shifted to start at 1, so the first variant in the list is logged under the
        // "variant_1_" keys.
        variants.forEachIndexed { index, variant ->
            val i = index + 1

            put(KEY_VARIANT_PREFIX + i + KEY_VARIANT_ID_SUFFIX, variant.id.asLogString())
            put(KEY_VARIANT_PREFIX + i + KEY_VARIANT_ASSIGNED_SUFFIX, variant.assigned.asLogInt())
            put(KEY_VARIANT_PREFIX + i + KEY_VARIANT_VERSIONED_ID_SUFFIX, (variant.versionedId ?: "").asLogString())
        }
    }

    private fun variantIdLogParam(variantId: String): Pair<String, Log.DataValue.String> =
        Pair(KEY_VARIANT_ID, variantId.asLogString())

    /**
     * Logged at WARN level only, with no metric.
     */
    fun trackCampaignNotFound(campaignId: String) {
        sendIfDebug {
            sendTelemetryLog(
                message = CAMPAIGN_NOT_FOUND_LOCAL,
                campaignId = campaignId,
                level = LogLevel.WARN
            )
        }
        log("campaign not found in local storage: $campaignId")
    }

    /**
     * Handles a failed request that the local log marks as retried. It logs the stack trace and
     * counts API_REQUEST_RETRY but, unlike the terminal method, sends no analytics event.
     */
    fun trackCampaignRequestSavingErrorRetry(
        campaignId: String,
        variantId: String,
        throwable: Throwable
    ) {
        sendIfDebug {
            sendTelemetryLog(
                message = SEND_VARIANT_SAVING_API_REQUEST_FAILED_RETRY,
                campaignId = campaignId,
                data = mapOf(
                    variantIdLogParam(variantId),
                    KEY_STACKTRACE to throwable.stackTraceToString().asLogString()
                ),
                level = LogLevel.ERROR
            )
        }
        sendVariantSavingMetric(VariantSavingTelemetryState.API_REQUEST_RETRY)
        log("variant saving api request failed for variant $variantId, retry")
    }

    /**
     * Sends the same telemetry data as the retry method under a different message. It counts
     * API_REQUEST_FAILED and also sends the SendABError analytics event.
     */
    fun trackCampaignRequestSavingErrorTerminal(
        campaignId: String,
        variantId: String,
        throwable: Throwable
    ) {
        sendIfDebug {
            sendTelemetryLog(
                message = SEND_VARIANT_SAVING_API_REQUEST_FAILED,
                campaignId = campaignId,
                data = mapOf(
                    variantIdLogParam(variantId),
                    KEY_STACKTRACE to throwable.stackTraceToString().asLogString()
                ),
                level = LogLevel.ERROR
            )
        }
        sendVariantSavingMetric(VariantSavingTelemetryState.API_REQUEST_FAILED)
        log("variant saving api request failed for variant $variantId, do not retry")
        // This call sits outside the debug check, so the analytics event is sent even when debug
        // logs are disabled.
        AbAnalytics.trackSendAbError(
            abVariantId = variantId,
            abCampaignId = campaignId
        )
    }

    fun trackCampaignSavingWorkerStarted(
        campaignId: String,
        variantId: String,
    ) {
        sendIfDebug {
            sendTelemetryLog(
                message = SEND_VARIANT_SAVING_WORKER_STARTED,
                campaignId = campaignId,
                data = mapOf(variantIdLogParam(variantId)),
                level = LogLevel.INFO
            )
        }
        sendVariantSavingMetric(VariantSavingTelemetryState.WORK_STARTED)
        log("variant saving worker started for variant $variantId")
    }

    /**
     * The analytics event goes out before the debug check, so it is sent whatever the flag. The
     * telemetry log holds the full campaign map plus the given variant id.
     */
    fun trackEmptyVersionedIdError(
        campaign: AbCampaign,
        variantId: String,
    ) {
        AbAnalytics.trackEmptyVersionedIdError(
            abVariantId = variantId,
            abCampaignId = campaign.id
        )
        sendIfDebug {
            sendTelemetryLog(
                message = EMPTY_VERSIONED_ID,
                campaignId = campaign.id,
                data = buildMap {
                    putAll(campaign.toLogDataMap())
                    // Added after the campaign map. Its key "variant_id" cannot clash with the
                    // indexed "variant_N_id" keys.
                    this += variantIdLogParam(variantId)
                },
                level = LogLevel.ERROR
            )
        }
        log("Variant is not saved for ab campaign: ${campaign.id} because versionedId is null")
    }

    fun trackInvalidCampaign(campaign: AbCampaign) {
        sendIfDebug {
            sendTelemetryLog(
                message = INVALID_CAMPAIGN,
                campaignId = campaign.id,
                data = campaign.toLogDataMap(),
                level = LogLevel.ERROR
            )
        }
        log("campaign is invalid: ${campaign.id}")
    }

    /**
     * Sends both the AbAnalytics event and a UserWay event before the debug check, so both go out
     * whatever the flag. No metric is recorded.
     */
    fun trackNotReadyCampaign(campaignId: String) {
        AbAnalytics.trackAbNotValid(abCampaignId = campaignId)
        UserWay.send(AbUserNotValidUserWayEvent(abCampaignId = campaignId))
        sendIfDebug {
            sendTelemetryLog(
                message = NOT_READY_CAMPAIGN,
                campaignId = campaignId,
                level = LogLevel.ERROR
            )
        }
        log("campaigns is not ready: $campaignId")
    }

    /**
     * Records no metric, unlike trackWorkerSavingNotRequired, which sends the same log message but
     * counts WORK_STARTED_BUT_VARIANT_ALREADY_SAVED.
     */
    fun trackSavingNotRequired(
        campaign: AbCampaign
    ) {
        sendIfDebug {
            sendTelemetryLog(
                message = NOT_REQUIRED_VARIANT_SAVING,
                campaignId = campaign.id,
                data = campaign.toLogDataMap(),
                level = LogLevel.INFO
            )
        }
        log("Variant is not saved for ab campaign: ${campaign.id} because it is already applied or forced")
    }

    /**
     * No metric is recorded for the start of the request; only its outcome is counted, by the
     * success, retry and terminal methods.
     */
    fun trackSendVariantSavingApiRequest(
        campaignId: String,
        variantId: String,
    ) {
        sendIfDebug {
            sendTelemetryLog(
                message = SEND_VARIANT_SAVING_API_REQUEST,
                campaignId = campaignId,
                data = mapOf(variantIdLogParam(variantId)),
                level = LogLevel.INFO
            )
        }
        log("start api request for saving variant $variantId")
    }

    fun trackSendVariantSavingApiRequestSucceded(
        campaignId: String,
        variantId: String,
    ) {
        sendIfDebug {
            sendTelemetryLog(
                message = SEND_VARIANT_SAVING_API_REQUEST_SUCCESS,
                campaignId = campaignId,
                data = mapOf(variantIdLogParam(variantId)),
                level = LogLevel.INFO
            )
        }
        sendVariantSavingMetric(VariantSavingTelemetryState.API_REQUEST_SUCCEEDED)
        log("variant saving api request succeeded for variant $variantId")
    }

    /**
     * Logged at ERROR level but counted by no metric.
     */
    fun trackVariantNotFound(
        campaignId: String,
        variantId: String
    ) {
        sendIfDebug {
            sendTelemetryLog(
                message = CLIENT_VARIANT_NOT_FOUND,
                campaignId = campaignId,
                data = mapOf(variantIdLogParam(variantId)),
                level = LogLevel.ERROR
            )
        }
        log("variant not found in local storage: $campaignId, variant: $variantId")
    }

    /**
     * The versioned id is logged under the plain "variant_id" key, next to the indexed keys of the
     * campaign map.
     */
    fun trackVariantSavingEnqueue(
        campaign: AbCampaign,
        variantVersionedId: String
    ) {
        sendIfDebug {
            sendTelemetryLog(
                message = CAMPAIGN_SAVE_ENQUEUE,
                campaignId = campaign.id,
                data = buildMap {
                    putAll(campaign.toLogDataMap())
                    this += variantIdLogParam(variantVersionedId)
                },
                level = LogLevel.INFO
            )
        }
        sendVariantSavingMetric(VariantSavingTelemetryState.WORK_ENQUEUED)
        log("Enqueue variant saving worker for variant $variantVersionedId")
    }

    /**
     * Shares its log message with trackSavingNotRequired, but this is the only method that counts
     * the already-saved worker state.
     */
    fun trackWorkerSavingNotRequired(
        abCampaignId: String,
        variantVersionedId: String
    ) {
        sendIfDebug {
            sendTelemetryLog(
                message = NOT_REQUIRED_VARIANT_SAVING,
                campaignId = abCampaignId,
                data = mapOf(variantIdLogParam(variantVersionedId)),
                level = LogLevel.INFO
            )
        }
        sendVariantSavingMetric(VariantSavingTelemetryState.WORK_STARTED_BUT_VARIANT_ALREADY_SAVED)
        log("Skip worker for saving variant because already saved; campaign $abCampaignId, variant: $variantVersionedId")
    }
}
