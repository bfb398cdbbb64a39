/*
 * Supplies a TutuIdApi built by the companion provideAuthApi method of TutuIdCoreModule from an
 * OkHttpClient and a BaseUrlProvider. create() captures both providers, and get() resolves them
 * and forwards the results. No API object is cached here, so a single shared instance depends on
 * how the caller wraps this factory.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;

public final class TutuIdCoreModule_Companion_ProvideAuthApiFactory implements Factory<TutuIdApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  public TutuIdCoreModule_Companion_ProvideAuthApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public TutuIdApi get() {
    // Java evaluates the arguments left to right, so the client provider is resolved before the
    // base URL provider on every call.
    return provideAuthApi(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static TutuIdCoreModule_Companion_ProvideAuthApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<BaseUrlProvider> baseUrlProvider) {
    return new TutuIdCoreModule_Companion_ProvideAuthApiFactory(okHttpClientProvider, baseUrlProvider);
  }

  public static TutuIdApi provideAuthApi(OkHttpClient okHttpClient, BaseUrlProvider baseUrlProvider) {
    // A null API object from the module raises a NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(TutuIdCoreModule.Companion.provideAuthApi(okHttpClient, baseUrlProvider));
  }
}
