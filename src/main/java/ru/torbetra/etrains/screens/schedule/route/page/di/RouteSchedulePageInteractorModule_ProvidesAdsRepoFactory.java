/*
 * Dagger factory that builds a BaseAdsRepo through RouteSchedulePageInteractorModule from a
 * RemoteConfig and a BaseAdsMapper. Each get() resolves both providers and hands the results to
 * the module's providesAdsRepo, whose non-null result is returned.
 */
package ru.torbetra.etrains.screens.schedule.route.page.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.mappers.ads.BaseAdsMapper;
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;

public final class RouteSchedulePageInteractorModule_ProvidesAdsRepoFactory implements Factory<BaseAdsRepo> {
  private final RouteSchedulePageInteractorModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<BaseAdsMapper> adsMapperProvider;

  public RouteSchedulePageInteractorModule_ProvidesAdsRepoFactory(
      RouteSchedulePageInteractorModule module, Provider<RemoteConfig> remoteConfigProvider,
      Provider<BaseAdsMapper> adsMapperProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.adsMapperProvider = adsMapperProvider;
  }

  @Override
  public BaseAdsRepo get() {
    // Providers are resolved in argument order, remote config before mapper.
    return providesAdsRepo(module, remoteConfigProvider.get(), adsMapperProvider.get());
  }

  public static RouteSchedulePageInteractorModule_ProvidesAdsRepoFactory create(
      RouteSchedulePageInteractorModule module, Provider<RemoteConfig> remoteConfigProvider,
      Provider<BaseAdsMapper> adsMapperProvider) {
    return new RouteSchedulePageInteractorModule_ProvidesAdsRepoFactory(module, remoteConfigProvider, adsMapperProvider);
  }

  public static BaseAdsRepo providesAdsRepo(RouteSchedulePageInteractorModule instance,
      RemoteConfig remoteConfig, BaseAdsMapper adsMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // repo reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.providesAdsRepo(remoteConfig, adsMapper));
  }
}
