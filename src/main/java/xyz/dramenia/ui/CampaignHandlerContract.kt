package xyz.dramenia.ui

import feedback.shared.sdk.api.network.entities.Campaign
import feedback.shared.sdk.api.network.entities.CampaignPagesResult

/**
 * What a shown campaign reports: its visit, its answered fields and its end.
 */
interface CampaignHandlerContract {

    fun removeCampaign(campaign: Campaign)

    fun storeEventFields(campaign: Campaign, feedbackBaseField: FieldBase)

    fun finishCampaign(pagesResult: CampaignPagesResult, campaign: Campaign, isFinish: Boolean)
}
