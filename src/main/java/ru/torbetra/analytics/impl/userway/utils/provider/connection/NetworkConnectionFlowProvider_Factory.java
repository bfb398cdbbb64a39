/*
 * Creates NetworkConnectionFlowProvider objects for dependency injection from a
 * NetworkDataProvider and a CoroutineScope, both pulled from their providers each time get is
 * called. newInstance is the single construction path, shared by get and by callers that already
 * hold both dependencies; create only wraps the two providers in a new factory.
 */
package ru.torbetra.analytics.impl.userway.utils.provider.connection;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.foundation.solution.provider.NetworkDataProvider;

public final class NetworkConnectionFlowProvider_Factory implements Factory<NetworkConnectionFlowProvider> {
  private final Provider<NetworkDataProvider> networkDataProvider;

  /**
   * Read per call like the data provider, so the scope handed over is whatever the graph binds at
   * that moment.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public NetworkConnectionFlowProvider_Factory(
      Provider<NetworkDataProvider> networkDataProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.networkDataProvider = networkDataProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static NetworkConnectionFlowProvider_Factory create(
      Provider<NetworkDataProvider> networkDataProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new NetworkConnectionFlowProvider_Factory(networkDataProvider, coroutineScopeProvider);
  }

  /**
   * Arguments go to the constructor in this order: data provider first, then scope.
   */
  public static NetworkConnectionFlowProvider newInstance(NetworkDataProvider networkDataProvider,
      CoroutineScope coroutineScope) {
    return new NetworkConnectionFlowProvider(networkDataProvider, coroutineScope);
  }

  @Override
  public NetworkConnectionFlowProvider get() {
    // No caching happens here; each call builds a new NetworkConnectionFlowProvider, and reuse
    // depends on how this factory is bound.
    return newInstance(networkDataProvider.get(), coroutineScopeProvider.get());
  }
}
