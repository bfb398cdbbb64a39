/*
 * Assembles an IStationScheduleRepo from four collaborators, each taken from its own provider: an
 * ApiServiceProxy, a BaseStationScheduleMapper, a BaseStationSync and Settings. They are handed to
 * StationScheduleModule.createStationScheduleRepo. Callers set up the factory once via create,
 * then call get, while the static method serves callers that already hold all four objects.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.old.ApiServiceProxy;
import ru.torbetra.etrains.data.mappers.station.BaseStationScheduleMapper;
import ru.torbetra.etrains.data.mappers.station.BaseStationSync;
import ru.torbetra.etrains.data.repos.IStationScheduleRepo;
import ru.torbetra.etrains.data.settings.Settings;

public final class StationScheduleModule_CreateStationScheduleRepoFactory implements Factory<IStationScheduleRepo> {
  private final StationScheduleModule module;

  /**
   * Typed as the ApiServiceProxy from the data.api.old package, not the RestApiServiceProxy the
   * route-schedule factories take.
   */
  private final Provider<ApiServiceProxy> apiProvider;

  private final Provider<BaseStationScheduleMapper> mapperProvider;

  /**
   * The sync is passed in separately from the mapper; both reach the module as distinct arguments.
   */
  private final Provider<BaseStationSync> syncProvider;

  /**
   * Settings is read on every get, so the repo receives the instance that provider returns at that
   * moment.
   */
  private final Provider<Settings> settingsProvider;

  public StationScheduleModule_CreateStationScheduleRepoFactory(StationScheduleModule module,
      Provider<ApiServiceProxy> apiProvider, Provider<BaseStationScheduleMapper> mapperProvider,
      Provider<BaseStationSync> syncProvider, Provider<Settings> settingsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.syncProvider = syncProvider;
    this.settingsProvider = settingsProvider;
  }

  public static StationScheduleModule_CreateStationScheduleRepoFactory create(
      StationScheduleModule module, Provider<ApiServiceProxy> apiProvider,
      Provider<BaseStationScheduleMapper> mapperProvider, Provider<BaseStationSync> syncProvider,
      Provider<Settings> settingsProvider) {
    return new StationScheduleModule_CreateStationScheduleRepoFactory(module, apiProvider, mapperProvider, syncProvider, settingsProvider);
  }

  public static IStationScheduleRepo createStationScheduleRepo(StationScheduleModule instance,
      ApiServiceProxy api, BaseStationScheduleMapper mapper, BaseStationSync sync,
      Settings settings) {
    // The four arguments go in as api, mapper, sync, settings, and a null result raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createStationScheduleRepo(api, mapper, sync, settings));
  }

  @Override
  public IStationScheduleRepo get() {
    // Queries all four providers on every get, in parameter order, then makes one module call.
    return createStationScheduleRepo(module, apiProvider.get(), mapperProvider.get(), syncProvider.get(), settingsProvider.get());
  }
}
