/*
 * Supplies a NetworkDataProvider built from an Android Context by
 * NetworkModule.Companion.provideNetworkDataProvider. get fetches the Context from its provider on
 * every call and passes it on. create wraps the provider for the graph.
 */
package ru.torbetra.network.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.NetworkDataProvider;

public final class NetworkModule_Companion_ProvideNetworkDataProviderFactory implements Factory<NetworkDataProvider> {
  private final Provider<Context> contextProvider;

  public NetworkModule_Companion_ProvideNetworkDataProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkDataProvider get() {
    return provideNetworkDataProvider(contextProvider.get());
  }

  public static NetworkModule_Companion_ProvideNetworkDataProviderFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_Companion_ProvideNetworkDataProviderFactory(contextProvider);
  }

  public static NetworkDataProvider provideNetworkDataProvider(Context context) {
    // Throws a NullPointerException if the module method returns null, so consumers never get a
    // null provider.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideNetworkDataProvider(context));
  }
}
