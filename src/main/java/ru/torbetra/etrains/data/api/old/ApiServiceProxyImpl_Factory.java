/*
 * Creates ApiServiceProxyImpl objects by pairing an AuthApiInteractor with an ApiService. Each of
 * the two is obtained from its provider at the moment get() is called. create() builds the factory
 * from the two providers, get() resolves them, and newInstance() runs the constructor, so a new
 * proxy comes back on every get().
 */
package ru.torbetra.etrains.data.api.old;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.auth.AuthApiInteractor;

public final class ApiServiceProxyImpl_Factory implements Factory<ApiServiceProxyImpl> {
  private final Provider<AuthApiInteractor> authApiInteractorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ApiServiceProxyImpl_Factory(Provider<AuthApiInteractor> authApiInteractorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.authApiInteractorProvider = authApiInteractorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApiServiceProxyImpl get() {
    // The interactor is fetched first and the service second, in the same order as the
    // ApiServiceProxyImpl constructor's parameters.
    return newInstance(authApiInteractorProvider.get(), apiServiceProvider.get());
  }

  public static ApiServiceProxyImpl_Factory create(Provider<AuthApiInteractor> authApiInteractorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ApiServiceProxyImpl_Factory(authApiInteractorProvider, apiServiceProvider);
  }

  public static ApiServiceProxyImpl newInstance(AuthApiInteractor authApiInteractor,
      ApiService apiService) {
    return new ApiServiceProxyImpl(authApiInteractor, apiService);
  }
}
