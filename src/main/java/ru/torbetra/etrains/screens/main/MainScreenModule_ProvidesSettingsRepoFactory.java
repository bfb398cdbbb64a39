/*
 * Builds a BaseSettingsRepo by taking the API proxy, the settings mapper and the dispatchers from
 * their providers and passing them to MainScreenModule.providesSettingsRepo. The instance form
 * keeps the module and three providers, and resolves all three again on each get(). The static
 * form takes values that are already resolved. Both paths end in the same module call and the same
 * null check.
 */
package ru.torbetra.etrains.screens.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.mappers.settings.BaseSettingsMapper;
import ru.torbetra.etrains.data.repos.BaseSettingsRepo;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class MainScreenModule_ProvidesSettingsRepoFactory implements Factory<BaseSettingsRepo> {
  private final MainScreenModule module;

  private final Provider<RestApiServiceProxy> apiProvider;

  private final Provider<BaseSettingsMapper> mapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public MainScreenModule_ProvidesSettingsRepoFactory(MainScreenModule module,
                                                      Provider<RestApiServiceProxy> apiProvider,
                                                      Provider<BaseSettingsMapper> mapperProvider,
                                                      Provider<DispatchersProvider> dispatchersProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BaseSettingsRepo get() {
    // Providers are resolved here, when get() is called, not in the constructor, so each call
    // fetches its dependencies again; Java evaluates the arguments left to right, so api comes
    // first, then mapper, then dispatchers. If one of them throws, the module is never called.
    return providesSettingsRepo(module, apiProvider.get(), mapperProvider.get(), dispatchersProvider.get());
  }

  public static MainScreenModule_ProvidesSettingsRepoFactory create(MainScreenModule module,
                                                                    Provider<RestApiServiceProxy> apiProvider,
                                                                    Provider<BaseSettingsMapper> mapperProvider,
                                                                    Provider<DispatchersProvider> dispatchersProvider) {
    return new MainScreenModule_ProvidesSettingsRepoFactory(module, apiProvider, mapperProvider, dispatchersProvider);
  }

  public static BaseSettingsRepo providesSettingsRepo(MainScreenModule instance,
                                                      RestApiServiceProxy api,
                                                      BaseSettingsMapper mapper,
                                                      DispatchersProvider dispatchersProvider) {
    // A null from the module method raises NullPointerException here, so a null repo never reaches
    // the places it is injected into.
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsRepo(api, mapper, dispatchersProvider));
  }
}
