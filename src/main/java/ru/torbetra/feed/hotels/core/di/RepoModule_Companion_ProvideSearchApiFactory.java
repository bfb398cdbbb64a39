/*
 * Builds SearchApi from an OkHttpClient and a ServerTypeProvider through the RepoModule companion.
 * Each get() resolves both inputs, calls the companion, and rejects a null result. Apart from the
 * type it returns and the companion method it calls, the shape matches the LoggingApi factory.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.feed.hotels.core.data.api.SearchApi;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class RepoModule_Companion_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  public RepoModule_Companion_ProvideSearchApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
  }

  @Override
  public SearchApi get() {
    // Both providers are consulted on every call; nothing here keeps one SearchApi alive between
    // calls.
    return provideSearchApi(okHttpClientProvider.get(), serverTypeProvider.get());
  }

  public static RepoModule_Companion_ProvideSearchApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerTypeProvider> serverTypeProvider) {
    return new RepoModule_Companion_ProvideSearchApiFactory(okHttpClientProvider, serverTypeProvider);
  }

  public static SearchApi provideSearchApi(OkHttpClient okHttpClient,
      ServerTypeProvider serverTypeProvider) {
    // Throws a NullPointerException if the companion yields no SearchApi.
    return Preconditions.checkNotNullFromProvides(RepoModule.Companion.provideSearchApi(okHttpClient, serverTypeProvider));
  }
}
