/*
 * Dagger factory for TripInfoRepo. It holds providers for the API service, mapper, sync helper and
 * settings, and each get passes one value from each provider, in that order, to the TripInfoRepo
 * constructor, so every call creates a new repository.
 */
package ru.torbetra.etrains.data.repos;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.etrains.data.ApiService;
import ru.torbetra.etrains.data.mappers.tripInfo.BaseTripInfoMapper;
import ru.torbetra.etrains.data.mappers.tripInfo.BaseTripInfoSync;
import ru.torbetra.etrains.data.settings.Settings;

public final class TripInfoRepo_Factory implements Factory<TripInfoRepo> {
  private final Provider<ApiService> apiProvider;

  private final Provider<BaseTripInfoMapper> mapperProvider;

  private final Provider<BaseTripInfoSync> syncProvider;

  private final Provider<Settings> settingsProvider;

  public TripInfoRepo_Factory(
      Provider<ApiService> apiProvider,
      Provider<BaseTripInfoMapper> mapperProvider,
      Provider<BaseTripInfoSync> syncProvider,
      Provider<Settings> settingsProvider) {
    // Null providers are caught here only when assertions are enabled; otherwise the failure
    // surfaces when get calls the provider.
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
  public TripInfoRepo get() {
    return new TripInfoRepo(
        apiProvider.get(), mapperProvider.get(), syncProvider.get(), settingsProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but gives callers a handle typed as the Dagger Factory
   * interface.
   */
  public static Factory<TripInfoRepo> create(
      Provider<ApiService> apiProvider,
      Provider<BaseTripInfoMapper> mapperProvider,
      Provider<BaseTripInfoSync> syncProvider,
      Provider<Settings> settingsProvider) {
    return new TripInfoRepo_Factory(apiProvider, mapperProvider, syncProvider, settingsProvider);
  }
}
