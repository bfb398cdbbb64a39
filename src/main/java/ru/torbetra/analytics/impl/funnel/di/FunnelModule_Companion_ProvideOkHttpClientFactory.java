/*
 * Turns an OkHttpClientFactory into an OkHttpClient through
 * FunnelModule.Companion.provideOkHttpClient. The OkHttpClient it yields is the same type that the
 * events API and Weborama API factories in this package take as input.
 */
package ru.torbetra.analytics.impl.funnel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class FunnelModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public FunnelModule_Companion_ProvideOkHttpClientFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // This class caches no client, so each get() runs the module method again with whatever
    // factory the provider returns.
    return provideOkHttpClient(okHttpClientFactoryProvider.get());
  }

  public static FunnelModule_Companion_ProvideOkHttpClientFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new FunnelModule_Companion_ProvideOkHttpClientFactory(okHttpClientFactoryProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClientFactory okHttpClientFactory) {
    // Throws NullPointerException if the module returns a null client, so dependents never receive
    // null.
    return Preconditions.checkNotNullFromProvides(FunnelModule.Companion.provideOkHttpClient(okHttpClientFactory));
  }
}
