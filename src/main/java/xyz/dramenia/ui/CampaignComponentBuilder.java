package xyz.dramenia.ui;

import dagger.internal.Preconditions;

import feedback.shared.sdk.api.network.entities.Campaign;

public final class CampaignComponentBuilder {

    public final AppComponent parent;

    /**
     * A null campaign or theme fails here with an exception. Each call creates a separate
     * component with its own CampaignModule.
     */
    public final CampaignComponent createCampaignComponent(Campaign campaign, Theme theme) {
        Preconditions.checkNotNull(campaign);
        Preconditions.checkNotNull(theme);
        return new CampaignComponent(parent, new CampaignModule(), campaign, theme);
    }

    public CampaignComponentBuilder(AppComponent parent) {
        this.parent = parent;
    }
}
