/*
 * Builds a PushApiServiceProxy for the Dagger graph from an AuthApiInteractor and a
 * PushApiService. The PushApiService can come from PushRepoModule_ProvidePushApiServiceFactory.
 * The push repo factory takes a PushApiServiceProxy, so this step sits between Retrofit and the
 * repo. get() resolves both providers and delegates to PushRepoModule.providePushApiServiceProxy.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.auth.AuthApiInteractor;
import ru.torbetra.etrains.messaging.api.PushApiService;
import ru.torbetra.etrains.messaging.api.PushApiServiceProxy;

public final class PushRepoModule_ProvidePushApiServiceProxyFactory implements Factory<PushApiServiceProxy> {
  private final PushRepoModule module;

  private final Provider<AuthApiInteractor> authApiInteractorProvider;

  private final Provider<PushApiService> pushApiServiceProvider;

  public PushRepoModule_ProvidePushApiServiceProxyFactory(PushRepoModule module,
      Provider<AuthApiInteractor> authApiInteractorProvider,
      Provider<PushApiService> pushApiServiceProvider) {
    this.module = module;
    this.authApiInteractorProvider = authApiInteractorProvider;
    this.pushApiServiceProvider = pushApiServiceProvider;
  }

  public static PushRepoModule_ProvidePushApiServiceProxyFactory create(PushRepoModule module,
      Provider<AuthApiInteractor> authApiInteractorProvider,
      Provider<PushApiService> pushApiServiceProvider) {
    return new PushRepoModule_ProvidePushApiServiceProxyFactory(module, authApiInteractorProvider, pushApiServiceProvider);
  }

  public static PushApiServiceProxy providePushApiServiceProxy(PushRepoModule instance,
      AuthApiInteractor authApiInteractor, PushApiService pushApiService) {
    // checkNotNullFromProvides converts a null proxy from the module into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.providePushApiServiceProxy(authApiInteractor, pushApiService));
  }

  @Override
  public PushApiServiceProxy get() {
    // The auth interactor is resolved before the API service, in the module method's parameter
    // order.
    return providePushApiServiceProxy(module, authApiInteractorProvider.get(), pushApiServiceProvider.get());
  }
}
