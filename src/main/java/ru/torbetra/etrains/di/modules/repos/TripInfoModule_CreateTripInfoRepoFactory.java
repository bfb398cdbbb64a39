/*
 * Dagger factory that assembles an ITripInfoRepo through TripInfoModule.createTripInfoRepo. It
 * holds one provider for each of the repository's four dependencies. get pulls one value from
 * every provider and passes them in the order api, mapper, sync, settings, matching the module
 * method's parameters. No result is kept, so each get call is a new module call.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.data.ApiService;
import ru.torbetra.etrains.data.mappers.tripInfo.BaseTripInfoMapper;
import ru.torbetra.etrains.data.mappers.tripInfo.BaseTripInfoSync;
import ru.torbetra.etrains.data.repos.ITripInfoRepo;
import ru.torbetra.etrains.data.settings.Settings;

public final class TripInfoModule_CreateTripInfoRepoFactory implements Factory<ITripInfoRepo> {
  private final TripInfoModule module;

  private final Provider<ApiService> apiProvider;

  private final Provider<BaseTripInfoMapper> mapperProvider;

  private final Provider<BaseTripInfoSync> syncProvider;

  private final Provider<Settings> settingsProvider;

  public TripInfoModule_CreateTripInfoRepoFactory(
      TripInfoModule module,
      Provider<ApiService> apiProvider,
      Provider<BaseTripInfoMapper> mapperProvider,
      Provider<BaseTripInfoSync> syncProvider,
      Provider<Settings> settingsProvider) {
    assert module != null;
    this.module = module;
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
  public ITripInfoRepo get() {
    // Each provider is asked once per request, so the providers' own scoping decides whether the
    // repo gets shared or fresh collaborators; a null repo becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.createTripInfoRepo(
            apiProvider.get(), mapperProvider.get(), syncProvider.get(), settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ITripInfoRepo> create(
      TripInfoModule module,
      Provider<ApiService> apiProvider,
      Provider<BaseTripInfoMapper> mapperProvider,
      Provider<BaseTripInfoSync> syncProvider,
      Provider<Settings> settingsProvider) {
    return new TripInfoModule_CreateTripInfoRepoFactory(module, apiProvider, mapperProvider, syncProvider, settingsProvider);
  }

  /**
   * Skips the providers and the null check, for callers that already hold all four dependencies.
   */
  public static ITripInfoRepo proxyCreateTripInfoRepo(
      TripInfoModule instance,
      ApiService api,
      BaseTripInfoMapper mapper,
      BaseTripInfoSync sync,
      Settings settings) {
    return instance.createTripInfoRepo(api, mapper, sync, settings);
  }
}
