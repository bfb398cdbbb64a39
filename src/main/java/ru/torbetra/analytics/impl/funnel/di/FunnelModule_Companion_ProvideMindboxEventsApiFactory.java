/*
 * Builds a MindboxEventsApi for the graph from an OkHttpClient and an ApplicationInfoProvider by
 * delegating to FunnelModule.Companion.provideMindboxEventsApi. Unlike the customer API factory,
 * it takes a finished OkHttpClient rather than a client factory, so it relies on whichever binding
 * supplies OkHttpClient.
 */
package ru.torbetra.analytics.impl.funnel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.analytics.impl.funnel.mindbox.data.api.MindboxEventsApi;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class FunnelModule_Companion_ProvideMindboxEventsApiFactory implements Factory<MindboxEventsApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The name has no Provider suffix, but the field still holds a Provider that is queried on each
   * get().
   */
  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public FunnelModule_Companion_ProvideMindboxEventsApiFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public MindboxEventsApi get() {
    // No client or info object is stored here, so every get() fetches fresh values from both
    // providers before calling the module.
    return provideMindboxEventsApi(okHttpClientProvider.get(), applicationInfoProvider.get());
  }

  public static FunnelModule_Companion_ProvideMindboxEventsApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new FunnelModule_Companion_ProvideMindboxEventsApiFactory(okHttpClientProvider, applicationInfoProvider);
  }

  public static MindboxEventsApi provideMindboxEventsApi(OkHttpClient okHttpClient,
      ApplicationInfoProvider applicationInfoProvider) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(FunnelModule.Companion.provideMindboxEventsApi(okHttpClient, applicationInfoProvider));
  }
}
