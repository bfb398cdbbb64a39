/*
 * Sends one chosen A/B variant to the API in the background and records the campaign as applied
 * once the server accepts it. The enqueuing side builds input data with the companion
 * `workData(...)`, and `doWork` parses it back with `Data.workData()`. A cache delegate decides
 * whether the send can be skipped and later persists the applied flag. Thrown requests and ERROR
 * responses share `retrySeveralTimes`, which asks WorkManager to retry until the attempt limit and
 * then fails.
 */
package ru.torbetra.ab.impl.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import javax.inject.Inject
import ru.torbetra.ab.impl.AbCampaignsApiFactory
import ru.torbetra.ab.impl.analytics.AbTelemetry
import ru.torbetra.ab.impl.data.api.AbApi
import ru.torbetra.ab.impl.data.api.ResponseStatus
import ru.torbetra.ab.impl.data.api.SaveVariantsRequest
import ru.torbetra.ab.impl.data.api.SaveVariantsResponse
import ru.torbetra.ab.impl.data.api.SavedVariant
import ru.torbetra.identifiers.api.user.UserUuidCache

internal class SaveVariantWorker(
    context: Context,
    workerParameters: WorkerParameters,
) : CoroutineWorker(context, workerParameters) {

    @Inject
    lateinit var cacheDelegateFactory: SaveVariantWorkerCacheDelegateAssistedFactory

    @Inject
    lateinit var abApi: AbApi

    @Inject
    lateinit var userUuidCache: UserUuidCache

    @Inject
    lateinit var telemetry: AbTelemetry

    private lateinit var cacheDelegate: SaveVariantWorkerCacheDelegate

    init {
        // Injection runs in the constructor, so every `@Inject` field below is set before
        // WorkManager calls `doWork`.
        AbCampaignsApiFactory.getComponent().inject(this)
    }

    private lateinit var workData: WorkData

    override suspend fun doWork(): Result {

        // Missing ids end the work with failure straight away, with no retry, because rerunning
        // cannot fix input data.
        workData = inputData.workData() ?: run {
            return Result.failure()
        }

        // The delegate is built from this run's parsed data, so it has to come after the parse
        // above.
        cacheDelegate = cacheDelegateFactory.create(workData)

        telemetry.trackCampaignSavingWorkerStarted(
            campaignId = workData.abCampaignId,
            variantId = workData.variantVersionedId,
        )

        // This call also loads the campaign into the delegate, and `markCampaignAsApplied` later
        // copies that campaign.
        return if (cacheDelegate.isCampaignAlreadySaved()) {
            telemetry.trackWorkerSavingNotRequired(
                abCampaignId = workData.abCampaignId,
                variantVersionedId = workData.variantVersionedId,
            )
            Result.success()
        } else {

            // Any exception from the request is routed into the retry counting rather than
            // propagating out of `doWork`.
            val saveVariantResponse = try {
                sendToApi()
            } catch (e: Throwable) {
                return retrySeveralTimes(throwable = e)
            }

            handleStatus(saveVariantResponse)
        }
    }

    /**
     * Parsed form of the input data, shared with the cache delegate.
     */
    class WorkData(
        val variantVersionedId: String,
        val abCampaignId: String,
        val sendTimeMs: Long
    )

    /**
     * SUCCESS marks the campaign applied and ends in success; ERROR builds an exception naming the
     * variant and goes through the same retry counting as a thrown request.
     */
    private suspend fun handleStatus(saveVariantResponse: SaveVariantsResponse): Result {
        when (saveVariantResponse.status) {
            ResponseStatus.SUCCESS -> {
                telemetry.trackSendVariantSavingApiRequestSucceded(
                    campaignId = workData.abCampaignId,
                    variantId = workData.variantVersionedId,
                )
                cacheDelegate.markCampaignAsApplied()
            }

            ResponseStatus.ERROR -> {
                val throwable = Exception(
                    """
                        Save variant error.
                        Variant versioned id: ${workData.variantVersionedId}"
                        """.trimIndent()
                )
                return retrySeveralTimes(throwable)
            }
        }
        /**
         * Reached only after the SUCCESS branch.
         */
        return Result.success()
    }

    private fun retrySeveralTimes(throwable: Throwable): Result {
        // `runAttemptCount` is 0 on the first run, so runs 0, 1 and 2 retry and run 3 fails, for
        // at most four runs.
        return if (runAttemptCount < RETRY_COUNT) {
            telemetry.trackCampaignRequestSavingErrorRetry(
                campaignId = workData.abCampaignId,
                variantId = workData.variantVersionedId,
                throwable = throwable,
            )
            Result.retry()
        } else {
            telemetry.trackCampaignRequestSavingErrorTerminal(
                campaignId = workData.abCampaignId,
                variantId = workData.variantVersionedId,
                throwable = throwable,
            )

            Result.failure()
        }
    }

    private suspend fun sendToApi(): SaveVariantsResponse {
        telemetry.trackSendVariantSavingApiRequest(
            campaignId = workData.abCampaignId,
            variantId = workData.variantVersionedId,
        )
        val userUuid = userUuidCache.userUuid.getOrEmpty()
        // `sendTimeMs` is the time recorded when the work was enqueued, while `timestamp` below is
        // taken on each attempt, so the two differ after a retry.
        val sendTimeMs = workData.sendTimeMs
        val variantVersionedId = workData.variantVersionedId
        val timestamp = System.currentTimeMillis()
        return abApi.saveVariants(
            sessionId = userUuid,
            request = SaveVariantsRequest(
                sendTimeMs = sendTimeMs,
                data = listOf(
                    SavedVariant(
                        variant = variantVersionedId,
                        time = timestamp
                    )
                )
            )
        )
    }

    companion object {

        /**
         * These keys are shared by the builder and the parser below, so renaming one breaks
         * reading of work already enqueued.
         */
        private const val KEY_VARIANT_VERSIONED_ID = "versioned_id"
        private const val KEY_AB_CAMPAIGN_ID = "ab_campaign_id"
        private const val KEY_SEND_TIME = "send_time"
        private const val RETRY_COUNT = 3

        /**
         * Stamps the current time as the send time when the input data is built, before the work
         * is enqueued.
         */
        fun workData(
            variantVersionedId: String,
            abCampaignId: String,
        ) = Data.Builder()
            .putString(
                KEY_VARIANT_VERSIONED_ID,
                variantVersionedId
            )
            .putString(
                KEY_AB_CAMPAIGN_ID,
                abCampaignId
            )
            .putLong(KEY_SEND_TIME, System.currentTimeMillis())
            .build()

        // Returns null when the campaign id or the variant id is missing
        fun Data.workData(): WorkData? =
            WorkData(
                abCampaignId = getString(KEY_AB_CAMPAIGN_ID) ?: run {
                    return null
                },
                variantVersionedId = getString(KEY_VARIANT_VERSIONED_ID) ?: run {
                    return null
                },
                sendTimeMs = getLong(KEY_SEND_TIME, System.currentTimeMillis())
            )
    }
}
