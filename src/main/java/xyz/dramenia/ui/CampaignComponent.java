/*
 * Holds the dependency graph for one campaign. The constructor stores the parent graph and the
 * campaign, then calls initialize to wire the providers. injectMembers then fills a
 * CampaignMembers object from both this graph and the parent. The disposables, pages, pages-result
 * and activity-helper providers are wrapped in DoubleCheck, so each is built once per component
 * and reused by later injections; campaign and theme are fixed instances. newScope passes the
 * parent and this component to a ScopeBuilder for a narrower screen scope.
 */
package xyz.dramenia.ui;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import feedback.shared.sdk.api.network.entities.Campaign;
import feedback.shared.sdk.api.network.entities.CampaignPagesResult;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CampaignComponent {

    public final Campaign campaign;

    public final AppComponent parent;

    public final CampaignComponent self;

    public Provider<CompositeDisposable> disposablesProvider;

    public Factory campaignProvider;

    public Provider<CampaignPages> pagesProvider;

    public Provider<CampaignPagesResult> pagesResultProvider;

    public Provider<ActivityHelper> activityHelperProvider;

    public Factory themeProvider;

    public final ScopeBuilder newScope() {
        return new ScopeBuilder(parent, self);
    }

    public final void injectMembers(CampaignMembers instance) {
        instance.disposables = disposablesProvider.get();
        CampaignPages pages = pagesProvider.get();
        CampaignPagesResult pagesResult = pagesResultProvider.get();
        instance.campaignHandler = parent.campaignHandlerProvider.get();
        instance.activityHelper = activityHelperProvider.get();
        instance.activityHost = parent.sharedActivityHostProvider.get();
    }

    /**
     * Order matters here: campaignProvider must be assigned before the pages and pages-result
     * factories are built, because both receive it.
     */
    public final void initialize(CampaignModule deps, Campaign campaign, Theme theme) {
        disposablesProvider = DoubleCheck.provider((Provider<CompositeDisposable>) new DisposablesFactory(deps));
        campaignProvider = InstanceFactory.create(campaign);
        pagesProvider = DoubleCheck.provider((Provider<CampaignPages>) new PagesFactory(deps, campaignProvider));
        pagesResultProvider = DoubleCheck.provider((Provider<CampaignPagesResult>) new PagesResultFactory(deps, campaignProvider));
        activityHelperProvider = DoubleCheck.provider((Provider<ActivityHelper>) (new ActivityHelperFactory(deps)));
        themeProvider = InstanceFactory.create(theme);
    }

    /**
     * initialize runs last, so parent, self and campaign are set before any provider exists.
     */
    public CampaignComponent(AppComponent parent, CampaignModule deps, Campaign campaign, Theme theme) {
        this.self = this;
        this.parent = parent;
        this.campaign = campaign;
        this.initialize(deps, campaign, theme);
    }
}
