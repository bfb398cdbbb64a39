/*
 * Creates a RedirectWeboramaApi from an OkHttpClient through
 * FunnelModule.Companion.provideRedirectWeboramaApi. It has the same single-dependency shape as
 * the WeboramaApi factory and differs only in the module method it calls and the type it returns.
 */
package ru.torbetra.analytics.impl.funnel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.analytics.impl.funnel.weborama.data.api.RedirectWeboramaApi;

public final class FunnelModule_Companion_ProvideRedirectWeboramaApiFactory implements Factory<RedirectWeboramaApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public FunnelModule_Companion_ProvideRedirectWeboramaApiFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RedirectWeboramaApi get() {
    // Each call fetches the client from the provider and then runs the module method, so no API
    // object is stored here.
    return provideRedirectWeboramaApi(okHttpClientProvider.get());
  }

  public static FunnelModule_Companion_ProvideRedirectWeboramaApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new FunnelModule_Companion_ProvideRedirectWeboramaApiFactory(okHttpClientProvider);
  }

  public static RedirectWeboramaApi provideRedirectWeboramaApi(OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module returns null instead of an API instance.
    return Preconditions.checkNotNullFromProvides(FunnelModule.Companion.provideRedirectWeboramaApi(okHttpClient));
  }
}
