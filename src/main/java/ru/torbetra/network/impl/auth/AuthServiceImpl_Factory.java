/*
 * Builds AuthServiceImpl for Dagger from three dependencies: the legacy auth storage, the
 * TutuIdCoreApi and the BindingOrdersRepo. get asks each provider in that order and hands the
 * results to newInstance, which simply calls the constructor. create wraps the providers into a
 * factory. No instance is kept, so every get call produces a new AuthServiceImpl.
 */
package ru.torbetra.network.impl.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.network.impl.auth.storage.LegacyAuthStorage;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

@SuppressWarnings("ALL")
public final class AuthServiceImpl_Factory implements Factory<AuthServiceImpl> {
  private final Provider<LegacyAuthStorage> legacyAuthStorageProvider;

  private final Provider<TutuIdCoreApi> tutuIdCoreApiProvider;

  /**
   * BindingOrdersRepo lives in this same package, so it needs no import, and
   * BindingOrdersRepo_Factory supplies it.
   */
  private final Provider<BindingOrdersRepo> bindingOrdersRepoProvider;

  public AuthServiceImpl_Factory(Provider<LegacyAuthStorage> legacyAuthStorageProvider,
      Provider<TutuIdCoreApi> tutuIdCoreApiProvider,
      Provider<BindingOrdersRepo> bindingOrdersRepoProvider) {
    this.legacyAuthStorageProvider = legacyAuthStorageProvider;
    this.tutuIdCoreApiProvider = tutuIdCoreApiProvider;
    this.bindingOrdersRepoProvider = bindingOrdersRepoProvider;
  }

  @Override
  public AuthServiceImpl get() {
    return newInstance(legacyAuthStorageProvider.get(), tutuIdCoreApiProvider.get(), bindingOrdersRepoProvider.get());
  }

  public static AuthServiceImpl_Factory create(
      Provider<LegacyAuthStorage> legacyAuthStorageProvider,
      Provider<TutuIdCoreApi> tutuIdCoreApiProvider,
      Provider<BindingOrdersRepo> bindingOrdersRepoProvider) {
    return new AuthServiceImpl_Factory(legacyAuthStorageProvider, tutuIdCoreApiProvider, bindingOrdersRepoProvider);
  }

  public static AuthServiceImpl newInstance(LegacyAuthStorage legacyAuthStorage,
      TutuIdCoreApi tutuIdCoreApi, BindingOrdersRepo bindingOrdersRepo) {
    return new AuthServiceImpl(legacyAuthStorage, tutuIdCoreApi, bindingOrdersRepo);
  }
}
