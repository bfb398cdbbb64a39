package xyz.dramenia.ui

import feedback.shared.sdk.api.network.entities.Campaign
import feedback.shared.sdk.api.network.entities.Targeting

/**
 * Makes the [CampaignRunner] that decides whether one event starts [campaign].
 */
interface RunnerFactory {
    fun create(campaign: Campaign, eventKey: String, targeting: Targeting, attributes: Extras): CampaignRunner
}
