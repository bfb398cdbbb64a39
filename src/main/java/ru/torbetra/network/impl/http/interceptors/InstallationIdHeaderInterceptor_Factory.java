/*
 * Supplies InstallationIdHeaderInterceptor objects through Dagger's Factory interface. Its only
 * input is an AuthHeadersProvider, the same type the account-id and legacy header factories also
 * take.
 */
package ru.torbetra.network.impl.http.interceptors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.network.api.provider.AuthHeadersProvider;

public final class InstallationIdHeaderInterceptor_Factory implements Factory<InstallationIdHeaderInterceptor> {
  private final Provider<AuthHeadersProvider> authHeadersProvider;

  public InstallationIdHeaderInterceptor_Factory(
      Provider<AuthHeadersProvider> authHeadersProvider) {
    this.authHeadersProvider = authHeadersProvider;
  }

  @Override
  public InstallationIdHeaderInterceptor get() {
    return newInstance(authHeadersProvider.get());
  }

  public static InstallationIdHeaderInterceptor_Factory create(
      Provider<AuthHeadersProvider> authHeadersProvider) {
    return new InstallationIdHeaderInterceptor_Factory(authHeadersProvider);
  }

  /**
   * Builds the interceptor directly from an AuthHeadersProvider that is already resolved. Because
   * get() goes through here, a change to the interceptor's constructor needs only this method and
   * get() updated.
   */
  public static InstallationIdHeaderInterceptor newInstance(
      AuthHeadersProvider authHeadersProvider) {
    return new InstallationIdHeaderInterceptor(authHeadersProvider);
  }
}
