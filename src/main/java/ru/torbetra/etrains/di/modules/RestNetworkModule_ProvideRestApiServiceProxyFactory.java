/*
 * Adapts RestNetworkModule.provideRestApiServiceProxy to Dagger's Factory interface. The module
 * and two providers are stored at construction, and each get() pulls an AuthApiInteractor and a
 * RestApiService from those providers, passes them to the module method and returns its result.
 * The factory keeps no instance, so any caching has to come from whatever wraps it.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.rest.RestApiService;
import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.auth.AuthApiInteractor;

public final class RestNetworkModule_ProvideRestApiServiceProxyFactory implements Factory<RestApiServiceProxy> {
  private final RestNetworkModule module;

  private final Provider<AuthApiInteractor> authApiInteractorProvider;

  private final Provider<RestApiService> restApiServiceProvider;

  public RestNetworkModule_ProvideRestApiServiceProxyFactory(RestNetworkModule module,
      Provider<AuthApiInteractor> authApiInteractorProvider,
      Provider<RestApiService> restApiServiceProvider) {
    this.module = module;
    this.authApiInteractorProvider = authApiInteractorProvider;
    this.restApiServiceProvider = restApiServiceProvider;
  }

  public static RestNetworkModule_ProvideRestApiServiceProxyFactory create(RestNetworkModule module,
      Provider<AuthApiInteractor> authApiInteractorProvider,
      Provider<RestApiService> restApiServiceProvider) {
    return new RestNetworkModule_ProvideRestApiServiceProxyFactory(module, authApiInteractorProvider, restApiServiceProvider);
  }

  /**
   * Static entry point that callers can use without a factory instance; checkNotNullFromProvides
   * turns a null from the module method into a NullPointerException instead of letting it be
   * injected.
   */
  public static RestApiServiceProxy provideRestApiServiceProxy(RestNetworkModule instance,
      AuthApiInteractor authApiInteractor, RestApiService restApiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestApiServiceProxy(authApiInteractor, restApiService));
  }

  @Override
  public RestApiServiceProxy get() {
    return provideRestApiServiceProxy(module, authApiInteractorProvider.get(), restApiServiceProvider.get());
  }
}
