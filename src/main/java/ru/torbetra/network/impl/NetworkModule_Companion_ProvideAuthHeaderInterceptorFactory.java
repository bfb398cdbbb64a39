/*
 * Supplies the AuthHeaderInterceptor to the Dagger graph. get obtains an
 * AuthHeaderInterceptorFactory from its provider and passes it to
 * NetworkModule.Companion.provideAuthHeaderInterceptor. That module method decides how the
 * interceptor is made from the factory. create only wraps the provider.
 */
package ru.torbetra.network.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor;
import ru.torbetra.network.impl.http.interceptors.AuthHeaderInterceptorFactory;

public final class NetworkModule_Companion_ProvideAuthHeaderInterceptorFactory implements Factory<AuthHeaderInterceptor> {
  private final Provider<AuthHeaderInterceptorFactory> factoryProvider;

  public NetworkModule_Companion_ProvideAuthHeaderInterceptorFactory(
      Provider<AuthHeaderInterceptorFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AuthHeaderInterceptor get() {
    return provideAuthHeaderInterceptor(factoryProvider.get());
  }

  public static NetworkModule_Companion_ProvideAuthHeaderInterceptorFactory create(
      Provider<AuthHeaderInterceptorFactory> factoryProvider) {
    return new NetworkModule_Companion_ProvideAuthHeaderInterceptorFactory(factoryProvider);
  }

  public static AuthHeaderInterceptor provideAuthHeaderInterceptor(
      AuthHeaderInterceptorFactory factory) {
    // A null returned by the module method is turned into a NullPointerException here, so it fails
    // at injection rather than later inside the HTTP client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideAuthHeaderInterceptor(factory));
  }
}
