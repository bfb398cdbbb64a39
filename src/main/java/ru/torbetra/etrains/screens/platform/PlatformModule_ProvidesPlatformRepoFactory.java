/*
 * Supplies a BasePlatformRepo built by PlatformModule.providesPlatformRepo from a
 * RestApiServiceProxy and a BasePlatformMapper. BasePlatformMapper is the type
 * PlatformModule.providesPlatformMapper returns, so the mapper and the API proxy come from their
 * own providers and are combined into the repo here.
 */
package ru.torbetra.etrains.screens.platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.mappers.platforms.BasePlatformMapper;
import ru.torbetra.etrains.data.repos.BasePlatformRepo;

public final class PlatformModule_ProvidesPlatformRepoFactory implements Factory<BasePlatformRepo> {
  private final PlatformModule module;

  private final Provider<RestApiServiceProxy> apiProvider;

  private final Provider<BasePlatformMapper> mapperProvider;

  public PlatformModule_ProvidesPlatformRepoFactory(PlatformModule module,
      Provider<RestApiServiceProxy> apiProvider, Provider<BasePlatformMapper> mapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BasePlatformRepo get() {
    // The API proxy is fetched before the mapper. Both are requested on every call, so whether
    // repos share them depends on the providers' scope.
    return providesPlatformRepo(module, apiProvider.get(), mapperProvider.get());
  }

  public static PlatformModule_ProvidesPlatformRepoFactory create(PlatformModule module,
      Provider<RestApiServiceProxy> apiProvider, Provider<BasePlatformMapper> mapperProvider) {
    return new PlatformModule_ProvidesPlatformRepoFactory(module, apiProvider, mapperProvider);
  }

  public static BasePlatformRepo providesPlatformRepo(PlatformModule instance,
      RestApiServiceProxy api, BasePlatformMapper mapper) {
    // Throws NullPointerException if the module returns null, so code that depends on the repo
    // never receives null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesPlatformRepo(api, mapper));
  }
}
