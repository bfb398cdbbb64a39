/*
 * Supplies a MindboxCustomerApi to the Dagger graph by pulling an OkHttpClientFactory and a
 * ServerConfig from their providers and handing both to
 * FunnelModule.Companion.provideMindboxCustomerApi. Callers can hold the factory and call get(),
 * or call the static provideMindboxCustomerApi directly with ready arguments. Both paths end in
 * the same null check on the module's result.
 */
package ru.torbetra.analytics.impl.funnel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.analytics.impl.funnel.mindbox.data.api.MindboxCustomerApi;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class FunnelModule_Companion_ProvideMindboxCustomerApiFactory implements Factory<MindboxCustomerApi> {
  /**
   * This provider is queried on every get(), so whether the same OkHttpClientFactory is reused
   * depends on how it is bound, not on this class.
   */
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public FunnelModule_Companion_ProvideMindboxCustomerApiFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public MindboxCustomerApi get() {
    // Both dependencies are resolved again on each call, factory first and config second, matching
    // the module method's parameter order.
    return provideMindboxCustomerApi(okHttpClientFactoryProvider.get(), serverConfigProvider.get());
  }

  public static FunnelModule_Companion_ProvideMindboxCustomerApiFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new FunnelModule_Companion_ProvideMindboxCustomerApiFactory(okHttpClientFactoryProvider, serverConfigProvider);
  }

  public static MindboxCustomerApi provideMindboxCustomerApi(
      OkHttpClientFactory okHttpClientFactory, ServerConfig serverConfig) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null API never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(FunnelModule.Companion.provideMindboxCustomerApi(okHttpClientFactory, serverConfig));
  }
}
