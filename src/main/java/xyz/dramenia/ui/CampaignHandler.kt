/*
 * Ends feedback campaigns. Removing a campaign queues a visit report and drops it from the shared
 * map unless its trigger is multi-visit. Finishing a campaign refreshes the result's properties,
 * queues screenshots and answers, and reports to the listener and the log. Answers buffered by
 * storeEventFields are flushed, then cleared, by the next finishCampaign.
 */
package xyz.dramenia.ui

import feedback.shared.sdk.api.network.entities.Campaign
import feedback.shared.sdk.api.network.entities.CampaignPagesResult
import feedback.shared.sdk.api.network.entities.RequestType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CampaignHandler @Inject constructor() : CampaignHandlerContract {

    @Inject
    lateinit var logEvents: LogEvents

    @Inject
    lateinit var queueManager: QueueManager

    @Inject
    lateinit var campaigns: MutableMap<String, Campaign>

    @Inject
    lateinit var feedbackEventsListener: EventTracker

    @Inject
    lateinit var campaignFinishListener: CampaignFinishListener

    @Inject
    lateinit var uxFbOnPropertiesHelper: AttributeMap

    @Inject
    lateinit var sdkSettings: ConfigState

    @Inject
    lateinit var coroutineScope: CoroutineScope

    /**
     * Maps each field id to its answer values for the campaign in progress. Insertion order is
     * kept, so logs list fields in the order they were first stored, and a replaced id keeps its
     * slot.
     */
    private val eventFields = linkedMapOf<String, Array<String>>()

    override fun removeCampaign(campaign: Campaign) {
        // The visit post is launched and not awaited, so the map entry below may be removed before
        // the request runs.
        coroutineScope.launch {
            queueManager.enqueue(RequestType.POST_VISITS, campaign.campaignId)
        }
        // Multi-visit campaigns stay in the map so their trigger can fire again.
        if (campaign.targeting.trigger?.isMultiVisited == true) {
            return
        }
        campaigns.remove(campaign.targeting.trigger?.value?.string.orEmpty())
    }

    override fun storeEventFields(campaign: Campaign, feedbackBaseField: FieldBase) {
        // Fields are kept only while sdkSettings.isFieldsEventEnabled. A repeated field id replaces the
        // earlier values.
        if (sdkSettings.isFieldsEventEnabled) {
            eventFields[feedbackBaseField.field.id] = feedbackBaseField.answer.values.toTypedArray()
        }
    }

    override fun finishCampaign(pagesResult: CampaignPagesResult, campaign: Campaign, isFinish: Boolean) {
        // Any properties already on the result are discarded and replaced by the current attribute
        // values.
        pagesResult.properties.clear()
        pagesResult.properties.putAll(uxFbOnPropertiesHelper.values)
        for (screenshot in pagesResult.screenshots) {
            // Each screenshot gets its own coroutine, so three screenshots give three independent
            // POST_SCREENSHOT enqueues.
            coroutineScope.launch {
                queueManager.enqueue(RequestType.POST_SCREENSHOT, screenshot)
            }
        }
        if (isFinish) {
            try {
                feedbackEventsListener.logEvent(
                    campaign.campaignId,
                    campaign.targeting.trigger?.value?.string.orEmpty()
                )
            } catch (e: Exception) {
                // errors from the listener are ignored
            }
            logEvents.log(LogMessage.CAMPAIGN_FINISH, "(id = ${pagesResult.campaignId})")
        } else {
            try {
                // A partial run reports the pages answered against the pages defined, for example
                // 2 of 5.
                feedbackEventsListener.logEventWithMetrics(
                    campaign.campaignId,
                    campaign.targeting.trigger?.value?.string.orEmpty(),
                    pagesResult.pages.size,
                    campaign.pages.size
                )
            } catch (e: Exception) {
                // errors from the listener are ignored
            }
            logEvents.log(
                LogMessage.CAMPAIGN_TERMINATED,
                "(id = ${pagesResult.campaignId})",
                pagesResult.pages.size.toString(),
                campaign.pages.size.toString()
            )
        }
        if (eventFields.isNotEmpty()) {
            // Values are joined per field, so a field q1 with answers a and b is logged as
            // {q1=a,b}.
            logEvents.log(LogMessage.EVENT_FIELDS, campaign.campaignId.toString(), eventFields.mapValues { (_, value) ->
                value.joinToString(",")
            }.toString())
            try {
                feedbackEventsListener.logEventWithParams(
                    campaign.campaignId,
                    campaign.targeting.trigger?.value?.string.orEmpty(),
                    eventFields
                )
            } catch (e: Exception) {
                // errors from the listener are ignored
            }
            // The map is cleared only after the log and listener calls, so the next campaign
            // starts with no fields.
            eventFields.clear()
        }

        coroutineScope.launch { queueManager.enqueue(RequestType.POST_ANSWERS, pagesResult) }
        // This is called right away, without waiting for the answer and screenshot enqueues.
        campaignFinishListener.onCampaignFinished()
    }
}
