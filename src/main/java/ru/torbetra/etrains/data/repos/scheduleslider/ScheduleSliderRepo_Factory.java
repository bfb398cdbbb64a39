/*
 * Builds ScheduleSliderRepo objects from a remote config and a schedule slider mapper. create
 * stores the two providers in a new factory, get resolves both and newInstance calls the
 * constructor with them.
 */
package ru.torbetra.etrains.data.repos.scheduleslider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.mappers.scheduleslider.IScheduleSliderMapper;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;

public final class ScheduleSliderRepo_Factory implements Factory<ScheduleSliderRepo> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Typed by the IScheduleSliderMapper interface; the concrete mapper is whatever the provider
   * yields.
   */
  private final Provider<IScheduleSliderMapper> mapperProvider;

  public ScheduleSliderRepo_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<IScheduleSliderMapper> mapperProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ScheduleSliderRepo get() {
    // No caching here: each call resolves both providers and returns a fresh repo.
    return newInstance(remoteConfigProvider.get(), mapperProvider.get());
  }

  public static ScheduleSliderRepo_Factory create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<IScheduleSliderMapper> mapperProvider) {
    return new ScheduleSliderRepo_Factory(remoteConfigProvider, mapperProvider);
  }

  public static ScheduleSliderRepo newInstance(RemoteConfig remoteConfig,
      IScheduleSliderMapper mapper) {
    return new ScheduleSliderRepo(remoteConfig, mapper);
  }
}
