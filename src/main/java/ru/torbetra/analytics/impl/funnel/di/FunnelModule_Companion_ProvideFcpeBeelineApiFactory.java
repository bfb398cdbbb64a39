/*
 * Supplies the BeelineApi the module builds from an OkHttpClient. get pulls the client from its
 * provider on every call and builds a new API object, so sharing depends on an outer cache.
 */
package ru.torbetra.analytics.impl.funnel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.analytics.impl.funnel.weborama.data.api.BeelineApi;

public final class FunnelModule_Companion_ProvideFcpeBeelineApiFactory implements Factory<BeelineApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public FunnelModule_Companion_ProvideFcpeBeelineApiFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BeelineApi get() {
    return provideFcpeBeelineApi(okHttpClientProvider.get());
  }

  public static FunnelModule_Companion_ProvideFcpeBeelineApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new FunnelModule_Companion_ProvideFcpeBeelineApiFactory(okHttpClientProvider);
  }

  public static BeelineApi provideFcpeBeelineApi(OkHttpClient okHttpClient) {
    // The module's result is checked for null: a null from provideFcpeBeelineApi raises a
    // NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(FunnelModule.Companion.provideFcpeBeelineApi(okHttpClient));
  }
}
