/*
 * Supplies an AccessTokenHeaderInterceptor built from a CurrentAccountCredentialLocalStorage by
 * the companion provideAccessTokenHeaderInterceptor method of TutuIdCoreModule. create() captures
 * the storage provider, get() resolves it and forwards it to the module, and the static method
 * serves callers that already hold a storage object.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.api.AccessTokenHeaderInterceptor;
import ru.torbetra.tutu_id_core.data.datasource.internal.CurrentAccountCredentialLocalStorage;

public final class TutuIdCoreModule_Companion_ProvideAccessTokenHeaderInterceptorFactory implements Factory<AccessTokenHeaderInterceptor> {
  private final Provider<CurrentAccountCredentialLocalStorage> currentAccountCredentialLocalStorageProvider;

  public TutuIdCoreModule_Companion_ProvideAccessTokenHeaderInterceptorFactory(
      Provider<CurrentAccountCredentialLocalStorage> currentAccountCredentialLocalStorageProvider) {
    this.currentAccountCredentialLocalStorageProvider = currentAccountCredentialLocalStorageProvider;
  }

  @Override
  public AccessTokenHeaderInterceptor get() {
    // The storage provider is resolved anew on each get(), so if that provider is unscoped, two
    // interceptors may receive different storage objects. This factory caches neither the storage
    // nor the interceptor.
    return provideAccessTokenHeaderInterceptor(currentAccountCredentialLocalStorageProvider.get());
  }

  public static TutuIdCoreModule_Companion_ProvideAccessTokenHeaderInterceptorFactory create(
      Provider<CurrentAccountCredentialLocalStorage> currentAccountCredentialLocalStorageProvider) {
    return new TutuIdCoreModule_Companion_ProvideAccessTokenHeaderInterceptorFactory(currentAccountCredentialLocalStorageProvider);
  }

  public static AccessTokenHeaderInterceptor provideAccessTokenHeaderInterceptor(
      CurrentAccountCredentialLocalStorage currentAccountCredentialLocalStorage) {
    // A null interceptor from the module raises a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(TutuIdCoreModule.Companion.provideAccessTokenHeaderInterceptor(currentAccountCredentialLocalStorage));
  }
}
