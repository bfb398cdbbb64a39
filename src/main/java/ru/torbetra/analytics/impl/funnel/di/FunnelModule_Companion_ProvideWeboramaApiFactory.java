/*
 * Produces a WeboramaApi from a single OkHttpClient by calling
 * FunnelModule.Companion.provideWeboramaApi, and rejects a null result.
 */
package ru.torbetra.analytics.impl.funnel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.analytics.impl.funnel.weborama.data.api.WeboramaApi;

public final class FunnelModule_Companion_ProvideWeboramaApiFactory implements Factory<WeboramaApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public FunnelModule_Companion_ProvideWeboramaApiFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public WeboramaApi get() {
    // The client is fetched on every call. Reuse of the returned API depends on the provider
    // wrapping this factory.
    return provideWeboramaApi(okHttpClientProvider.get());
  }

  public static FunnelModule_Companion_ProvideWeboramaApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new FunnelModule_Companion_ProvideWeboramaApiFactory(okHttpClientProvider);
  }

  public static WeboramaApi provideWeboramaApi(OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(FunnelModule.Companion.provideWeboramaApi(okHttpClient));
  }
}
