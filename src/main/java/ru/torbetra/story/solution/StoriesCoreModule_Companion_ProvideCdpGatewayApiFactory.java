/*
 * Builds a CdpGatewayApi from an OkHttpClientFactory and a ServerTypeProvider by delegating to the
 * StoriesCoreModule companion. The providers are stored at construction and read only when get()
 * runs. This factory keeps no result, and the component wraps it in DoubleCheck so that there it
 * runs once.
 */
package ru.torbetra.story.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.story.data.CdpGatewayApi;

@SuppressWarnings({
    "unchecked",
    "checkstyle:RedundantModifier"
})
public final class StoriesCoreModule_Companion_ProvideCdpGatewayApiFactory implements Factory<CdpGatewayApi> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  public StoriesCoreModule_Companion_ProvideCdpGatewayApiFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<ServerTypeProvider> serverTypeProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.serverTypeProvider = serverTypeProvider;
  }

  @Override
  public CdpGatewayApi get() {
    // Both providers are read and the companion is called again on every get(), in the order
    // OkHttp factory first, then server type.
    return provideCdpGatewayApi(okHttpClientFactoryProvider.get(), serverTypeProvider.get());
  }

  public static StoriesCoreModule_Companion_ProvideCdpGatewayApiFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<ServerTypeProvider> serverTypeProvider) {
    // create() only stores the providers, and no input is requested until get().
    return new StoriesCoreModule_Companion_ProvideCdpGatewayApiFactory(okHttpClientFactoryProvider, serverTypeProvider);
  }

  public static CdpGatewayApi provideCdpGatewayApi(OkHttpClientFactory okHttpClientFactory,
      ServerTypeProvider serverTypeProvider) {
    // A null from the companion method throws NullPointerException instead of letting null enter
    // the graph.
    return Preconditions.checkNotNullFromProvides(StoriesCoreModule.Companion.provideCdpGatewayApi(okHttpClientFactory, serverTypeProvider));
  }
}
