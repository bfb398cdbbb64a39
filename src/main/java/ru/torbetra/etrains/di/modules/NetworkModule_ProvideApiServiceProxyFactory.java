/*
 * Creates an ApiServiceProxy from two dependencies. get() pulls an AuthApiInteractor and an
 * ApiService from their Providers and passes both to NetworkModule.provideApiServiceProxy. The
 * static provideApiServiceProxy does the call and the null check, so it can also be used with
 * instances already at hand.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.old.ApiService;
import ru.torbetra.etrains.data.api.old.ApiServiceProxy;
import ru.torbetra.etrains.data.auth.AuthApiInteractor;

public final class NetworkModule_ProvideApiServiceProxyFactory implements Factory<ApiServiceProxy> {
  private final NetworkModule module;

  private final Provider<AuthApiInteractor> authApiInteractorProvider;

  private final Provider<ApiService> apiServiceProvider;

  public NetworkModule_ProvideApiServiceProxyFactory(NetworkModule module,
      Provider<AuthApiInteractor> authApiInteractorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.authApiInteractorProvider = authApiInteractorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static NetworkModule_ProvideApiServiceProxyFactory create(NetworkModule module,
      Provider<AuthApiInteractor> authApiInteractorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new NetworkModule_ProvideApiServiceProxyFactory(module, authApiInteractorProvider, apiServiceProvider);
  }

  /**
   * The arguments go to the module in a fixed order, the auth interactor first and the ApiService
   * second. A null proxy from the module throws a NullPointerException.
   */
  public static ApiServiceProxy provideApiServiceProxy(NetworkModule instance,
      AuthApiInteractor authApiInteractor, ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiServiceProxy(authApiInteractor, apiService));
  }

  @Override
  public ApiServiceProxy get() {
    // The auth interactor provider is asked before the ApiService provider, and both are asked
    // again on every call.
    return provideApiServiceProxy(module, authApiInteractorProvider.get(), apiServiceProvider.get());
  }
}
