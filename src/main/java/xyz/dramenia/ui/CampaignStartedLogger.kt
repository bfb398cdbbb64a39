/*
 * When invoked, logs a campaign start with its trigger name and id, then reports the same id and
 * trigger to the feedback listener.
 */
package xyz.dramenia.ui

import feedback.shared.sdk.api.network.entities.Campaign

class CampaignStartedLogger(
    private val manager: CampaignEventTracker,
    private val campaign: Campaign
) : () -> Unit {
    override fun invoke() {
        // A null at any step gives an empty trigger name instead of failing, so the log reads like
        // " (id = 42)".
        val triggerName = campaign.targeting.trigger?.value?.string.orEmpty()
        manager.logEvents.log(
            LogMessage.CAMPAIGN_STARTED,
            "$triggerName (id = ${campaign.campaignId})"
        )
        manager.feedbackEventsListener.logAction(campaign.campaignId, triggerName)
    }
}
