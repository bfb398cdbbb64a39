/*
 * Builds a PushApiServiceProxyImpl from an AuthApiInteractor and a PushApiService, each obtained
 * from its own provider. The factory keeps both providers, and every get call reads each one once
 * and passes the values to newInstance, which calls the constructor.
 */
package ru.torbetra.etrains.messaging.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.auth.AuthApiInteractor;

public final class PushApiServiceProxyImpl_Factory implements Factory<PushApiServiceProxyImpl> {
  private final Provider<AuthApiInteractor> authApiInteractorProvider;

  private final Provider<PushApiService> pushApiServiceProvider;

  public PushApiServiceProxyImpl_Factory(Provider<AuthApiInteractor> authApiInteractorProvider,
      Provider<PushApiService> pushApiServiceProvider) {
    this.authApiInteractorProvider = authApiInteractorProvider;
    this.pushApiServiceProvider = pushApiServiceProvider;
  }

  @Override
  public PushApiServiceProxyImpl get() {
    // The auth interactor is read before the push service, and each get call constructs a new
    // proxy.
    return newInstance(authApiInteractorProvider.get(), pushApiServiceProvider.get());
  }

  public static PushApiServiceProxyImpl_Factory create(
      Provider<AuthApiInteractor> authApiInteractorProvider,
      Provider<PushApiService> pushApiServiceProvider) {
    return new PushApiServiceProxyImpl_Factory(authApiInteractorProvider, pushApiServiceProvider);
  }

  public static PushApiServiceProxyImpl newInstance(AuthApiInteractor authApiInteractor,
      PushApiService pushApiService) {
    return new PushApiServiceProxyImpl(authApiInteractor, pushApiService);
  }
}
