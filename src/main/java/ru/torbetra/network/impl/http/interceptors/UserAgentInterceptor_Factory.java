/*
 * Supplies UserAgentInterceptor objects through Dagger's Factory interface from a single
 * HeadersProvider.
 */
package ru.torbetra.network.impl.http.interceptors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.network.api.provider.HeadersProvider;

public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  private final Provider<HeadersProvider> headersProvider;

  public UserAgentInterceptor_Factory(Provider<HeadersProvider> headersProvider) {
    this.headersProvider = headersProvider;
  }

  /**
   * Each call resolves the HeadersProvider and returns a new interceptor. An interceptor that is
   * kept keeps the HeadersProvider it was given at the moment it was built.
   */
  @Override
  public UserAgentInterceptor get() {
    return newInstance(headersProvider.get());
  }

  public static UserAgentInterceptor_Factory create(Provider<HeadersProvider> headersProvider) {
    return new UserAgentInterceptor_Factory(headersProvider);
  }

  public static UserAgentInterceptor newInstance(HeadersProvider headersProvider) {
    return new UserAgentInterceptor(headersProvider);
  }
}
