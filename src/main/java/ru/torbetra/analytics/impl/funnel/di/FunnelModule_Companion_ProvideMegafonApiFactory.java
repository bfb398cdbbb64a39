/*
 * Supplies the MegafonApi the module builds from an OkHttpClient. get resolves the client from its
 * provider on each call, then delegates to the static provideMegafonApi.
 */
package ru.torbetra.analytics.impl.funnel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.analytics.impl.funnel.weborama.data.api.MegafonApi;

public final class FunnelModule_Companion_ProvideMegafonApiFactory implements Factory<MegafonApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public FunnelModule_Companion_ProvideMegafonApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MegafonApi get() {
    return provideMegafonApi(okHttpClientProvider.get());
  }

  public static FunnelModule_Companion_ProvideMegafonApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new FunnelModule_Companion_ProvideMegafonApiFactory(okHttpClientProvider);
  }

  public static MegafonApi provideMegafonApi(OkHttpClient okHttpClient) {
    // A null from the module raises a NullPointerException. In the funnel component, the client
    // passed in is the cached one shared with the other network APIs.
    return Preconditions.checkNotNullFromProvides(FunnelModule.Companion.provideMegafonApi(okHttpClient));
  }
}
