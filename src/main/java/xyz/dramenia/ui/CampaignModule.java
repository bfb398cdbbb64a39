package xyz.dramenia.ui;

import dagger.Module;

/**
 * Dagger module of a shown campaign (see CampaignComponent): its disposables, pages, result and
 * activity helper.
 */
@Module(
        includes = {CampaignModule.Bindings.class}
)
public final class CampaignModule {

    @Module
    public abstract static class Bindings {
    }
}
