/*
 * Adapts a Campaign to ScreenConfig. It maps the campaign type to a layout code, the privacy data
 * to an optional header, and each page to an item provider.
 */
package xyz.dramenia.ui

import feedback.shared.sdk.api.network.entities.Campaign
import feedback.shared.sdk.api.network.entities.CampaignType

internal class CampaignAdapter(private val campaign: Campaign) : ScreenConfig {
    override fun getLayout(): Int =
        when (campaign.type) {
            // POPUP gives layout 1 and BOTTOM_SHEET gives 2.
            CampaignType.POPUP -> 1
            CampaignType.BOTTOM_SHEET -> 2
        }

    override fun getHeader(): FeedbackField? = campaign.privacy?.let { DataPrivacyField(it) }
    override fun getItems(): List<CampaignHolder> = campaign.pages.map { PageItemsProvider(it) }

    /**
     * A null progress flag counts as not collapsible.
     */
    override fun isCollapsible(): Boolean = campaign.progress ?: false
}
