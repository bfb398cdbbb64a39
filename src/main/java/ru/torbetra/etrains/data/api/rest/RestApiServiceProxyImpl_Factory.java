/*
 * Creates RestApiServiceProxyImpl objects, each combining an AuthApiInteractor with a
 * RestApiService. The factory holds only the two providers. On every get() it resolves both and
 * hands them to newInstance(), which calls the constructor, so each call yields a separate proxy.
 * create() is the static counterpart of the public constructor.
 */
package ru.torbetra.etrains.data.api.rest;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.auth.AuthApiInteractor;

public final class RestApiServiceProxyImpl_Factory implements Factory<RestApiServiceProxyImpl> {
  private final Provider<AuthApiInteractor> authApiInteractorProvider;

  /**
   * Only the provider is kept here. A RestApiService is requested from it again each time get()
   * runs.
   */
  private final Provider<RestApiService> restApiServiceProvider;

  public RestApiServiceProxyImpl_Factory(Provider<AuthApiInteractor> authApiInteractorProvider,
      Provider<RestApiService> restApiServiceProvider) {
    this.authApiInteractorProvider = authApiInteractorProvider;
    this.restApiServiceProvider = restApiServiceProvider;
  }

  @Override
  public RestApiServiceProxyImpl get() {
    // Arguments are evaluated left to right, so the AuthApiInteractor is resolved before the
    // RestApiService.
    return newInstance(authApiInteractorProvider.get(), restApiServiceProvider.get());
  }

  public static RestApiServiceProxyImpl_Factory create(
      Provider<AuthApiInteractor> authApiInteractorProvider,
      Provider<RestApiService> restApiServiceProvider) {
    return new RestApiServiceProxyImpl_Factory(authApiInteractorProvider, restApiServiceProvider);
  }

  public static RestApiServiceProxyImpl newInstance(AuthApiInteractor authApiInteractor,
      RestApiService restApiService) {
    return new RestApiServiceProxyImpl(authApiInteractor, restApiService);
  }
}
