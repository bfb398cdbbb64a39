/*
 * Supplies the API interface by passing an OkHttpClient, a ServerProvider and a StandProvider to
 * the module's provideAuthApi. get() resolves all three from their providers on every call and
 * caches nothing. The static method throws a NullPointerException if the module returns null. The
 * static method can also be called directly with dependencies that are already resolved.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.provider.ServerProvider;
import ru.torbetra.foundation.solution.provider.StandProvider;
import ru.torbetra.tutu_id_core.data.api.TutuIdApi;

public final class TutuIdCoreModule_ProvideAuthApiFactory implements Factory<TutuIdApi> {
  private final TutuIdCoreModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerProvider> serverProvider;

  private final Provider<StandProvider> standProvider;

  public TutuIdCoreModule_ProvideAuthApiFactory(TutuIdCoreModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerProvider> serverProvider,
      Provider<StandProvider> standProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverProvider = serverProvider;
    this.standProvider = standProvider;
  }

  @Override
  public TutuIdApi get() {
    // Resolution order is client, then server, then stand. The base URL factory takes stand before
    // server, but the types differ, so swapping arguments fails to compile rather than mixing them
    // up silently.
    return provideAuthApi(module, okHttpClientProvider.get(), serverProvider.get(), standProvider.get());
  }

  public static TutuIdCoreModule_ProvideAuthApiFactory create(TutuIdCoreModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerProvider> serverProvider,
      Provider<StandProvider> standProvider) {
    return new TutuIdCoreModule_ProvideAuthApiFactory(module, okHttpClientProvider, serverProvider, standProvider);
  }

  public static TutuIdApi provideAuthApi(TutuIdCoreModule instance, OkHttpClient okHttpClient,
      ServerProvider serverProvider, StandProvider standProvider) {
    // A null API object from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(okHttpClient, serverProvider, standProvider));
  }
}
