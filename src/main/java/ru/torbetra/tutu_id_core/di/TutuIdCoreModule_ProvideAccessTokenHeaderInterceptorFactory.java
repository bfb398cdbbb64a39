/*
 * Supplies an AccessTokenHeaderInterceptor that the module builds from a storage object. get()
 * resolves the storage from its provider on every call. The static method then hands that storage
 * to the module's provideAccessTokenHeaderInterceptor and throws a NullPointerException if the
 * module returns null. This class keeps no instance, so each get() reaches the module again.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.AccessTokenHeaderInterceptor;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdCoreStorage;

public final class TutuIdCoreModule_ProvideAccessTokenHeaderInterceptorFactory implements Factory<AccessTokenHeaderInterceptor> {
  private final TutuIdCoreModule module;

  private final Provider<TutuIdCoreStorage> tutuIdCoreStorageProvider;

  public TutuIdCoreModule_ProvideAccessTokenHeaderInterceptorFactory(TutuIdCoreModule module,
      Provider<TutuIdCoreStorage> tutuIdCoreStorageProvider) {
    this.module = module;
    this.tutuIdCoreStorageProvider = tutuIdCoreStorageProvider;
  }

  @Override
  public AccessTokenHeaderInterceptor get() {
    // The storage is fetched before the module is called, so a failure inside the storage provider
    // surfaces here and the module is never reached.
    return provideAccessTokenHeaderInterceptor(module, tutuIdCoreStorageProvider.get());
  }

  public static TutuIdCoreModule_ProvideAccessTokenHeaderInterceptorFactory create(
      TutuIdCoreModule module, Provider<TutuIdCoreStorage> tutuIdCoreStorageProvider) {
    return new TutuIdCoreModule_ProvideAccessTokenHeaderInterceptorFactory(module, tutuIdCoreStorageProvider);
  }

  public static AccessTokenHeaderInterceptor provideAccessTokenHeaderInterceptor(
      TutuIdCoreModule instance, TutuIdCoreStorage tutuIdCoreStorage) {
    // Guarantees a non-null interceptor: a null from the module throws instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideAccessTokenHeaderInterceptor(tutuIdCoreStorage));
  }
}
