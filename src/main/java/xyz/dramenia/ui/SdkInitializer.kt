/*
 * Runs start-up in a fixed order: start the queue sender, check the feature toggle, fetch
 * campaigns into the shared map, then mark the helper ready. The map is keyed by each trigger's
 * value string. The flush happens only in the final step, after the map is filled. Every early
 * return skips it and leaves ready unchanged.
 */
package xyz.dramenia.ui

import feedback.shared.sdk.api.network.entities.Campaign
import feedback.shared.sdk.api.network.entities.GetCampaignsResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The SDK's start: sends what the request queue still holds, asks the feature toggle whether this
 * device may show campaigns, loads the campaigns (keyed by their trigger's event name) and reports
 * the SDK ready.
 */
class SdkInitializer internal constructor(
    val scope: CoroutineScope,
    private val apiClient: ApiClient,
    private val logEvents: LogEvents,
    private val campaigns: MutableMap<String, Campaign>,
    private val eventTracker: EventTracker,
    private val campaignManagerHelper: CampaignManagerHelper,
    private val sender: QueueSender,
) {
    suspend fun init() {
        sender.start()

        val allowed = try {
            apiClient.getToggles().togglesStatus.also {
                logEvents.log(LogMessage.DEVICE_FEATURE_TOGGLE_CHECK_SUCCESSFULLY)
            }
        } catch (e: Exception) {
            logEvents.log(LogMessage.DEVICE_FEATURE_TOGGLE_CHECK_FAILURE)
            // A failed toggle check counts as allowed, so only an explicit false from the server
            // stops start-up.
            true
        }
        if (!allowed) {
            logEvents.log(LogMessage.DEVICE_BLOCKED_BY_FEATURE_TOGGLE)
            return
        }

        val response = try {
            fetchCampaigns()
        } catch (e: Exception) {
            logEvents.log(LogMessage.EXCEPTION, e.toString())
            // Returning here keeps the map as it was, because it is cleared only after a fetch
            // succeeds.
            return
        }
        // Campaigns without a trigger are skipped. Two campaigns with the same trigger value keep
        // the one that comes later in the response.
        campaigns.clear()
        response.campaigns.forEach { campaign ->
            campaign.targeting.trigger?.let { trigger -> campaigns[trigger.value.string] = campaign }
        }
        logEvents.log(LogMessage.CAMPAIGNS_LOADED, campaigns.size.toString())

        // The ready flag, the log entry and the flush run together on the main thread, after the
        // campaigns are stored.
        withContext(Dispatchers.Main) {
            campaignManagerHelper.ready = true
            logEvents.log(LogMessage.READY)
            eventTracker.flush()
        }
    }

    /**
     * Turns the subscription into a suspend call. Success resumes with the response, and an error
     * is thrown from here so that init catches it.
     */
    private suspend fun fetchCampaigns(): GetCampaignsResponse = suspendCancellableCoroutine { continuation ->
        val disposable = apiClient.fetchCampaigns().subscribe(
            { continuation.resume(it) },
            { continuation.resumeWithException(it) },
        )
        // Cancelling the coroutine disposes the subscription, so no callback resumes a finished
        // continuation.
        continuation.invokeOnCancellation { disposable.dispose() }
    }
}
