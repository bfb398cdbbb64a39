package ru.torbetra.etrains.data.repos;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.etrains.data.ApiService;
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleMapper;
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleSync;
import ru.torbetra.etrains.data.settings.Settings;

/**
 * Dagger factory. Every get() builds a new RouteScheduleRepo, with no caching at this level.
 */
public final class RouteScheduleRepo_Factory implements Factory<RouteScheduleRepo> {
  private final Provider<ApiService> apiProvider;

  private final Provider<BaseRouteScheduleMapper> mapperProvider;

  private final Provider<BaseRouteScheduleSync> syncProvider;

  private final Provider<Settings> settingsProvider;

  public RouteScheduleRepo_Factory(
      Provider<ApiService> apiProvider,
      Provider<BaseRouteScheduleMapper> mapperProvider,
      Provider<BaseRouteScheduleSync> syncProvider,
      Provider<Settings> settingsProvider) {
    // Java asserts run only when assertions are enabled. Otherwise a null provider fails later, at
    // get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert syncProvider != null;
    this.syncProvider = syncProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public RouteScheduleRepo get() {
    // Providers are resolved on each call, in the constructor's parameter order: api, mapper,
    // sync, settings.
    return new RouteScheduleRepo(
        apiProvider.get(), mapperProvider.get(), syncProvider.get(), settingsProvider.get());
  }

  public static Factory<RouteScheduleRepo> create(
      Provider<ApiService> apiProvider,
      Provider<BaseRouteScheduleMapper> mapperProvider,
      Provider<BaseRouteScheduleSync> syncProvider,
      Provider<Settings> settingsProvider) {
    return new RouteScheduleRepo_Factory(apiProvider, mapperProvider, syncProvider, settingsProvider);
  }
}
