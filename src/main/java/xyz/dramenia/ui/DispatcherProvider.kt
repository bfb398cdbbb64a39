package xyz.dramenia.ui

import feedback.shared.sdk.api.network.entities.Campaign

/**
 * Starts [campaign] for [eventName]: logs and reports the start, then shows it.
 */
internal class DispatcherProvider(
    private val tracker: CampaignEventTracker,
    private val eventName: String,
    private val campaign: Campaign,
) : () -> Unit {
    override fun invoke() {
        CampaignStartedLogger(tracker, campaign).invoke()
        tracker.campaignManagerHelper.startCampaign(campaign)
    }
}
