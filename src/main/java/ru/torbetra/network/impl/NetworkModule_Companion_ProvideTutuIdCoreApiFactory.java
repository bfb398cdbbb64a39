/*
 * Supplies the TutuIdCoreApi binding to Dagger. It holds one provider per dependency, and on each
 * get call it pulls all six values and hands them to NetworkModule.Companion.provideTutuIdCoreApi.
 * The static provideTutuIdCoreApi builds the value from arguments that are already resolved,
 * without going through providers. create assembles the factory from providers. Nothing is cached
 * here, so every get resolves its inputs again and calls the module method again.
 */
package ru.torbetra.network.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.network.impl.provider.TutuIdOkHttpBaseClientFactory;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

@SuppressWarnings("ALL")
public final class NetworkModule_Companion_ProvideTutuIdCoreApiFactory implements Factory<TutuIdCoreApi> {
  /**
   * Providers are held instead of values, so each dependency is resolved only when get runs and
   * not when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationInfoProvider> appInfoProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<FoundationServerTypeProvider> serverTypeProvider;

  private final Provider<TutuIdOkHttpBaseClientFactory> baseOkHttpClientFactoryProvider;

  public NetworkModule_Companion_ProvideTutuIdCoreApiFactory(Provider<Context> contextProvider,
      Provider<ApplicationInfoProvider> appInfoProvider, Provider<Analytics> analyticsProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider,
      Provider<TutuIdOkHttpBaseClientFactory> baseOkHttpClientFactoryProvider) {
    this.contextProvider = contextProvider;
    this.appInfoProvider = appInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.baseOkHttpClientFactoryProvider = baseOkHttpClientFactoryProvider;
  }

  @Override
  public TutuIdCoreApi get() {
    // The six providers are queried left to right on each call, so a provider that builds new
    // objects yields a fresh set of inputs per get.
    return provideTutuIdCoreApi(contextProvider.get(), appInfoProvider.get(), analyticsProvider.get(), dispatchersProvider.get(), serverTypeProvider.get(), baseOkHttpClientFactoryProvider.get());
  }

  public static NetworkModule_Companion_ProvideTutuIdCoreApiFactory create(
      Provider<Context> contextProvider, Provider<ApplicationInfoProvider> appInfoProvider,
      Provider<Analytics> analyticsProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider,
      Provider<TutuIdOkHttpBaseClientFactory> baseOkHttpClientFactoryProvider) {
    return new NetworkModule_Companion_ProvideTutuIdCoreApiFactory(contextProvider, appInfoProvider, analyticsProvider, dispatchersProvider, serverTypeProvider, baseOkHttpClientFactoryProvider);
  }

  public static TutuIdCoreApi provideTutuIdCoreApi(Context context,
      ApplicationInfoProvider appInfoProvider, Analytics analytics,
      DispatchersProvider dispatchersProvider, FoundationServerTypeProvider serverTypeProvider,
      TutuIdOkHttpBaseClientFactory baseOkHttpClientFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null TutuIdCoreApi never reaches the graph.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideTutuIdCoreApi(context, appInfoProvider, analytics, dispatchersProvider, serverTypeProvider, baseOkHttpClientFactory));
  }
}
