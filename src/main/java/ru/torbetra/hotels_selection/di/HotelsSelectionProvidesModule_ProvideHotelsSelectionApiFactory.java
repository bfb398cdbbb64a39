/*
 * Builds the hotels selection API by passing an OkHttp client and a server type provider to the
 * provides module. The instance get() reads both providers, and the static method does the module
 * call and null check. This factory caches nothing, so any reuse of the API comes from the caller
 * wrapping it.
 */
package ru.torbetra.hotels_selection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.hotels_selection.data.HotelsSelectionApi;

public final class HotelsSelectionProvidesModule_ProvideHotelsSelectionApiFactory implements Factory<HotelsSelectionApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  public HotelsSelectionProvidesModule_ProvideHotelsSelectionApiFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
  }

  @Override
  public HotelsSelectionApi get() {
    // Both providers are read on every call, the client before the server type, so each get() asks
    // the module for a fresh result.
    return provideHotelsSelectionApi(okHttpClientProvider.get(), serverTypeProvider.get());
  }

  public static HotelsSelectionProvidesModule_ProvideHotelsSelectionApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider) {
    return new HotelsSelectionProvidesModule_ProvideHotelsSelectionApiFactory(okHttpClientProvider, serverTypeProvider);
  }

  public static HotelsSelectionApi provideHotelsSelectionApi(OkHttpClient okHttpClient,
      ServerTypeProvider serverTypeProvider) {
    // The static form takes plain values, so an API can be built without providers; a null from
    // the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(HotelsSelectionProvidesModule.INSTANCE.provideHotelsSelectionApi(okHttpClient, serverTypeProvider));
  }
}
