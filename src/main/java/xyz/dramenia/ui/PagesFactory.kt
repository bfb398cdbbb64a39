/*
 * A Dagger factory that, on each get(), reads the current campaign from its provider and wraps
 * that campaign's pages in a new CampaignPages.
 */
package xyz.dramenia.ui

import dagger.internal.Factory
import dagger.internal.Preconditions
import feedback.shared.sdk.api.network.entities.Campaign
import javax.inject.Provider

// Provides the pages of the current campaign.
class PagesFactory(
    private val module: CampaignModule,
    private val campaignProvider: Provider<Campaign>
) : Factory<CampaignPages> {
  override fun `get`(): CampaignPages {
    val campaign = campaignProvider.`get`()
    return Preconditions.checkNotNullFromProvides(CampaignPages(campaign.pages))
  }
}
