/*
 * Builds TutuIdCoreRepo by taking an API and a mapper from their providers and passing both to the
 * module's provideAuthRepo(). Each get() resolves both providers again and calls the module again,
 * so repeated calls can give different repo instances. A null repo from the module is rejected
 * with NullPointerException.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.mapper.TutuIdCoreMapper;
import ru.torbetra.tutu_id_core.data.repo.TutuIdCoreRepo;

public final class TutuIdCoreModule_ProvideAuthRepoFactory implements Factory<TutuIdCoreRepo> {
  private final TutuIdCoreModule module;

  private final Provider<TutuIdApi> apiProvider;

  private final Provider<TutuIdCoreMapper> mapperProvider;

  public TutuIdCoreModule_ProvideAuthRepoFactory(TutuIdCoreModule module,
      Provider<TutuIdApi> apiProvider, Provider<TutuIdCoreMapper> mapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TutuIdCoreRepo get() {
    return provideInstance(module, apiProvider, mapperProvider);
  }

  public static TutuIdCoreRepo provideInstance(TutuIdCoreModule module,
      Provider<TutuIdApi> apiProvider, Provider<TutuIdCoreMapper> mapperProvider) {
    // The API provider is resolved before the mapper provider, and both values are passed on
    // unchanged.
    return proxyProvideAuthRepo(module, apiProvider.get(), mapperProvider.get());
  }

  public static TutuIdCoreModule_ProvideAuthRepoFactory create(TutuIdCoreModule module,
      Provider<TutuIdApi> apiProvider, Provider<TutuIdCoreMapper> mapperProvider) {
    return new TutuIdCoreModule_ProvideAuthRepoFactory(module, apiProvider, mapperProvider);
  }

  public static TutuIdCoreRepo proxyProvideAuthRepo(TutuIdCoreModule instance, TutuIdApi api,
      TutuIdCoreMapper mapper) {
    // A null from provideAuthRepo() raises NullPointerException with the quoted message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideAuthRepo(api, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
