/*
 * Builds the informers network API from an OkHttp client and a server type provider by delegating
 * to the core module's companion. The two inputs are resolved only when get runs, not when the
 * factory is created, so wiring the component reads nothing from the dependencies.
 */
package ru.torbetra.foundation.feature.informers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.feature.informers.data.api.InformersApi;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class InformersFeatureCoreModule_Companion_ProvideNetworkApiFactory implements Factory<InformersApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  public InformersFeatureCoreModule_Companion_ProvideNetworkApiFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
  }

  @Override
  public InformersApi get() {
    // Both providers are invoked on every get. In the component this runs once, because
    // DoubleCheck holds the result.
    return provideNetworkApi(okHttpClientProvider.get(), serverTypeProvider.get());
  }

  public static InformersFeatureCoreModule_Companion_ProvideNetworkApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider) {
    return new InformersFeatureCoreModule_Companion_ProvideNetworkApiFactory(okHttpClientProvider, serverTypeProvider);
  }

  public static InformersApi provideNetworkApi(OkHttpClient okHttpClient,
      ServerTypeProvider serverTypeProvider) {
    // A null API returned by the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(InformersFeatureCoreModule.Companion.provideNetworkApi(okHttpClient, serverTypeProvider));
  }
}
