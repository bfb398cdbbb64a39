/*
 * A Dagger factory for a campaign's pages result. Each get() asks the provider for the campaign
 * and returns a new, empty result with that campaign's id, two empty lists and an empty
 * insertion-ordered map.
 */
package xyz.dramenia.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import feedback.shared.sdk.api.network.entities.Campaign;
import feedback.shared.sdk.api.network.entities.CampaignPagesResult;

import javax.inject.Provider;

/**
 * Each get() starts an empty result for the provider's campaign; the campaign component keeps one.
 */
public final class PagesResultFactory implements Factory<CampaignPagesResult> {

    public final CampaignModule module;

    public final Provider<Campaign> campaignProvider;

    public PagesResultFactory(CampaignModule module, Provider<Campaign> campaignProvider) {
        this.module = module;
        this.campaignProvider = campaignProvider;
    }

    @Override
    public CampaignPagesResult get() {
        Campaign campaign = campaignProvider.get();
        // checkNotNullFromProvides throws on null, which a newly constructed object never is.
        return Preconditions.checkNotNullFromProvides(new CampaignPagesResult(campaign.getCampaignId(),
                new java.util.ArrayList<>(), new java.util.ArrayList<>(), new java.util.LinkedHashMap<>()));
    }
}
