package xyz.dramenia.ui

import feedback.shared.sdk.api.network.entities.Campaign

/**
 * Shows campaigns, one at a time, once the SDK is ready (its campaigns loaded and the device
 * allowed by the feature toggle).
 */
class CampaignManagerHelper internal constructor(
    private val parent: AppComponent,
    private val logEvents: LogEvents,
) {
    @Volatile
    var ready: Boolean = false

    private var shown: CampaignMembers? = null

    /**
     * Frees the place for the next campaign.
     */
    val campaignFinishListener = CampaignFinishListener { shown = null }

    fun canRun(): Boolean = ready && shown == null

    /**
     * Builds the campaign's component and shows its dialog over the current activity. Without an
     * activity the campaign is logged as failed and nothing is shown.
     */
    fun startCampaign(campaign: Campaign) {
        val component = CampaignComponentBuilder(parent).createCampaignComponent(campaign, parent.theme())
        val members = CampaignMembers(component)
        component.injectMembers(members)
        shown = members
        try {
            members.show()
        } catch (e: Exception) {
            shown = null
            logEvents.log(LogMessage.EXCEPTION, e.toString())
        }
    }
}
