/*
 * Dagger factory for StationScheduleRepo that holds providers for the legacy API proxy, the
 * station schedule mapper, the station sync and Settings. get() resolves all four and calls
 * newInstance, which passes them to the constructor in the same order. create builds the factory
 * from the four providers.
 */
package ru.torbetra.etrains.data.repos;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.old.ApiServiceProxy;
import ru.torbetra.etrains.data.mappers.station.BaseStationScheduleMapper;
import ru.torbetra.etrains.data.mappers.station.BaseStationSync;
import ru.torbetra.etrains.data.settings.Settings;

public final class StationScheduleRepo_Factory implements Factory<StationScheduleRepo> {
  private final Provider<ApiServiceProxy> apiProvider;

  private final Provider<BaseStationScheduleMapper> mapperProvider;

  private final Provider<BaseStationSync> syncProvider;

  private final Provider<Settings> settingsProvider;

  public StationScheduleRepo_Factory(Provider<ApiServiceProxy> apiProvider,
      Provider<BaseStationScheduleMapper> mapperProvider, Provider<BaseStationSync> syncProvider,
      Provider<Settings> settingsProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.syncProvider = syncProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public StationScheduleRepo get() {
    // A new repository is built on each call. It shares a sync or settings object with other
    // instances only if the provider returns the same instance.
    return newInstance(apiProvider.get(), mapperProvider.get(), syncProvider.get(), settingsProvider.get());
  }

  public static StationScheduleRepo_Factory create(Provider<ApiServiceProxy> apiProvider,
      Provider<BaseStationScheduleMapper> mapperProvider, Provider<BaseStationSync> syncProvider,
      Provider<Settings> settingsProvider) {
    return new StationScheduleRepo_Factory(apiProvider, mapperProvider, syncProvider, settingsProvider);
  }

  public static StationScheduleRepo newInstance(ApiServiceProxy api, BaseStationScheduleMapper mapper,
      BaseStationSync sync, Settings settings) {
    return new StationScheduleRepo(api, mapper, sync, settings);
  }
}
