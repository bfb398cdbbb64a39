/*
 * Dagger factory for AppsflyerFunnelTrackerPluginImpl. It keeps providers for the context, the
 * failed-events repo and the application info. Each get() asks every provider again and passes the
 * three values to newInstance, which calls the constructor directly. Each create() call returns a
 * new factory around the given providers.
 */
package ru.torbetra.analytics.impl.funnel.appsflyer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.analytics.impl.funnel.common.data.repo.FunnelFailedEventsRepo;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class AppsflyerFunnelTrackerPluginImpl_Factory implements Factory<AppsflyerFunnelTrackerPluginImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FunnelFailedEventsRepo> funnelFailedEventsRepoProvider;

  private final Provider<ApplicationInfoProvider> appInfoProvider;

  public AppsflyerFunnelTrackerPluginImpl_Factory(Provider<Context> contextProvider,
      Provider<FunnelFailedEventsRepo> funnelFailedEventsRepoProvider,
      Provider<ApplicationInfoProvider> appInfoProvider) {
    this.contextProvider = contextProvider;
    this.funnelFailedEventsRepoProvider = funnelFailedEventsRepoProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public AppsflyerFunnelTrackerPluginImpl get() {
    // Whether a value is new or shared depends on each provider's own scope, not on this factory.
    return newInstance(contextProvider.get(), funnelFailedEventsRepoProvider.get(), appInfoProvider.get());
  }

  public static AppsflyerFunnelTrackerPluginImpl_Factory create(Provider<Context> contextProvider,
      Provider<FunnelFailedEventsRepo> funnelFailedEventsRepoProvider,
      Provider<ApplicationInfoProvider> appInfoProvider) {
    return new AppsflyerFunnelTrackerPluginImpl_Factory(contextProvider, funnelFailedEventsRepoProvider, appInfoProvider);
  }

  /**
   * Lets other generated code build the plugin from values it already has, without going through
   * providers.
   */
  public static AppsflyerFunnelTrackerPluginImpl newInstance(Context context,
      FunnelFailedEventsRepo funnelFailedEventsRepo, ApplicationInfoProvider appInfoProvider) {
    return new AppsflyerFunnelTrackerPluginImpl(context, funnelFailedEventsRepo, appInfoProvider);
  }
}
