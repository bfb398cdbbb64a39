/*
 * Builds the TransportSelectionApi by passing an OkHttpClient and a ServerTypeProvider, taken from
 * their providers in that order, to
 * TransportSelectionProvidesModule.INSTANCE.provideHotelsSelectionApi. The factory caches nothing.
 * DaggerTransportSelectionComponent wraps it in DoubleCheck, so there the module method runs once
 * per component.
 */
package ru.torbetra.transport_selection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.transport_selection.data.TransportSelectionApi;

public final class TransportSelectionProvidesModule_ProvideHotelsSelectionApiFactory implements
    Factory<TransportSelectionApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  public TransportSelectionProvidesModule_ProvideHotelsSelectionApiFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
  }

  @Override
  public TransportSelectionApi get() {
    // Both inputs are fetched fresh at each call, and nothing is stored between calls.
    return provideHotelsSelectionApi(okHttpClientProvider.get(), serverTypeProvider.get());
  }

  public static TransportSelectionProvidesModule_ProvideHotelsSelectionApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider) {
    return new TransportSelectionProvidesModule_ProvideHotelsSelectionApiFactory(okHttpClientProvider, serverTypeProvider);
  }

  public static TransportSelectionApi provideHotelsSelectionApi(OkHttpClient okHttpClient,
      ServerTypeProvider serverTypeProvider) {
    // checkNotNullFromProvides turns a null API from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TransportSelectionProvidesModule.INSTANCE.provideHotelsSelectionApi(okHttpClient, serverTypeProvider));
  }
}
